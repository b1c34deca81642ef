/*
 * Shows a labelled info card whose title, text, leading icon and clickability come from XML
 * attributes at construction and can be changed later through its properties. The icon and
 * onlinePlatform setters both replace the title's start drawable, so whichever is assigned last is
 * the one shown. readAttributes runs in init after every view field is initialized, because the
 * setters it triggers write to those views.
 */
package com.solrelin.android.presentation.custom.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.card.MaterialCardView
import com.solrelin.android.R
import app.extensions.applyTint

class InfoView @JvmOverloads constructor(
        context: Context, private val attributes: AttributeSet? = null, defStyle: Int = 0,
        defStyleRes: Int = 0,
) : FrameLayout(context, attributes, defStyle, defStyleRes) {

    @LayoutRes
    private val layoutResId = R.layout.custom_info_view

    private val container: ViewGroup? = null

    private val rootView = LayoutInflater.from(context).inflate(layoutResId, container, false)

    var title: String = ""
        set(value) {
            field = value
            titleView.text = value
        }

    var info: String? = ""
        set(value) {
            field = value
            infoView.text = value
        }

    var icon: Drawable? = null
        set(value) {
            field = value
            // The tint is applied before the drawable is placed, so it is shown already tinted; a
            // null icon skips tinting and clears the start drawable.
            field?.applyTint(context, R.color.colorOnBackground)
            titleView.setCompoundDrawablesWithIntrinsicBounds(value, null, null, null)
        }

    var onlinePlatform: String = ""
        set(value) {
            field = value
            // Matching is exact and case-sensitive, so "Zoom" or an empty string falls through to
            // the earth drawable.
            val drawable = when(value) {
                "youtube" -> R.drawable.play_round
                "8x8" -> R.drawable.eight_by_eight
                "zoom" -> R.drawable.videocam_zoom
                "facebook" -> R.drawable.facebook
                else -> R.drawable.earth
            }
            titleView.setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat.getDrawable(context.resources, drawable, null) , null, null, null)
        }

    val card: MaterialCardView = rootView.findViewById(R.id.info_view_card)
    private val titleView: TextView = rootView.findViewById(R.id.info_view_title_tv)
    private val infoView: TextView = rootView.findViewById(R.id.info_view_info_tv)
    private var clickable: Boolean = false

    init {
        addView(rootView)
        readAttributes()
    }

    @SuppressLint("Recycle")
    private fun readAttributes() {
        val array = context.obtainStyledAttributes(attributes, R.styleable.InfoView)
        // Indices follow the attribute order of R.styleable.InfoView
        title = array.getString(3) ?: ""
        info = array.getString(2) ?: ""
        icon = array.getDrawable(1)
        // Only the inner card becomes clickable and focusable, not this FrameLayout itself, so
        // click handling belongs on card.
        setClickableAndFocusable(array.getBoolean(0, false))
        // Recycling comes after the last read, so all of the getters above still see valid data.
        array.recycle()
    }

    private fun setClickableAndFocusable(value: Boolean) {
        clickable = value
        card.isClickable = clickable
        card.isFocusable = clickable
    }
}
