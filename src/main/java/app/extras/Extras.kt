package app.extras

/** A read-only map of typed values keyed by [Key]; [MutableExtras] is the writable kind. */
open class Extras {
    /**
     * Unchecked cast: a value stored under a Key<T> must be a T, or the caller fails later.
     */
    val map: MutableMap<Key<*>, Any> = mutableMapOf()

    @Suppress("UNCHECKED_CAST")
    open operator fun <T : Any> get(key: Key<T>): T? = map[key] as T?

    companion object {
        /** The empty extras. */
        @JvmField
        val Defaults = Extras()
    }
}
