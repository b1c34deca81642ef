package app.viewsize

import android.view.View

/**
 * Resolves a size from a view's layout params and measured size (see awaitSize); usePaddings
 * says whether the view's paddings are taken off.
 */
interface ViewSizeResolver {
    /**
     * Implementations supply the view whose layout params and measured size are read.
     */
    val view: View

    /**
     * Defaults to true, so paddings are taken off unless an implementation overrides this.
     */
    fun usePaddings(): Boolean = true
}

/** A pixel dimension; the count must be positive. */
fun pxDimension(px: Int): Dimension = Dimension.Px(px)
