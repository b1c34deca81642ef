/*
 * Pairs a width and height; UNSPECIFIED leaves both sides undefined.
 */
package app.viewsize

data class Size(val width: Dimension, val height: Dimension) {

    companion object {
        val UNSPECIFIED = Size(Dimension.Undefined, Dimension.Undefined)
    }
}
