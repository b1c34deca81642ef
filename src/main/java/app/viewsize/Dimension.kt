/*
 * Describes one side of a size as either a positive pixel count or undefined. Px compares and
 * hashes by its count, so two instances with the same count are equal.
 */
package app.viewsize

sealed class Dimension {

    class Px(val px: Int) : Dimension() {
        init {
            // Zero or negative counts throw, so every Px holds at least 1.
            require(px > 0) { "px must be > 0." }
        }

        override fun equals(other: Any?) = this === other || other is Px && px == other.px

        override fun hashCode(): Int {
            return px
        }

        override fun toString(): String = px.toString()
    }

    object Undefined : Dimension() {
        override fun toString() = "Dimension.Undefined"
    }
}
