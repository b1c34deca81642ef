/*
 * An Extras that starts from a copy of the given entries and allows writes through set.
 */
package app.extras

class MutableExtras(
    initialExtras: Extras = Extras.Defaults,
) : Extras() {
    init {
        map.putAll(initialExtras.map)
    }

    override fun <T : Any> get(key: Key<T>) = map[key] as T?

    public operator fun <T : Any> set(key: Key<T>, value: T) {
        map[key] = value
    }
}
