package app.extras

/** The key of a typed value in [Extras]. Keys compare by identity. */
class Key<T : Any>(val default: T? = null)
