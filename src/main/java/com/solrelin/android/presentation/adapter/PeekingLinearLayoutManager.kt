/*
 * Gives each child of a linear list a main-axis size of peekRatio times the list's inner space, so
 * the next item shows at the edge. All three layout-params factories shown run the base class
 * result through applyPeek, so the size is set however the params are created. The size uses the
 * list's dimensions at that moment, so params made before layout use whatever width or height is
 * current then.
 */
package com.solrelin.android.presentation.adapter

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PeekingLinearLayoutManager : LinearLayoutManager {
    /**
     * Fraction of the padded space given to each item; 0.8 leaves one fifth of the space for the
     * next item.
     */
    private val peekRatio = 0.8f

    constructor(context: Context?, orientation: Int, reverseLayout: Boolean) : super(
        context,
        orientation,
        reverseLayout
    )

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    /**
     * Example: width 1000 with 50 padding on each side gives 900, and 900 * 0.8 truncates to 720
     * pixels per item.
     */
    private fun getHorizontalSpace() = width - paddingRight - paddingLeft
    private fun getVerticalSpace() = height - paddingTop - paddingBottom

    // Sizes each item to a fraction of the available space so the next one stays partly visible
    private fun applyPeek(layoutParams: RecyclerView.LayoutParams): RecyclerView.LayoutParams {
        // Only the scrolling axis is changed; the cross-axis size the base class produced stays as
        // it was.
        when (orientation) {
            RecyclerView.HORIZONTAL -> layoutParams.width = (getHorizontalSpace() * peekRatio).toInt()
            RecyclerView.VERTICAL -> layoutParams.height = (getVerticalSpace() * peekRatio).toInt()
        }
        return layoutParams
    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        // Default params are sized the same way, so children without their own params also peek.
        return super.generateDefaultLayoutParams().let { applyPeek(it) }
    }

    override fun generateLayoutParams(c: Context?, attrs: AttributeSet?): RecyclerView.LayoutParams {
        return super.generateLayoutParams(c, attrs).let { applyPeek(it) }
    }

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams?): RecyclerView.LayoutParams {
        return super.generateLayoutParams(lp).let { applyPeek(it) }
    }
}
