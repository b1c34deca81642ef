/*
 * Shows one video as a card: the inflated layout is added as the only child, the video setter
 * copies title, author and thumbnail into it, and a click on that layout reports the current video
 * to clickListener. Assign video only after construction, because its setter uses views that are
 * initialized later in the class.
 */
package com.solrelin.android.presentation.custom.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.bumptech.glide.Glide
import com.solrelin.android.R
import app.extensions.hide
import app.extensions.show
import video.VideoItem

class YoutubeLiveCard @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0, defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyle, defStyleRes) {

    interface VideoClickListener {
        fun onVideoClicked(video: VideoItem?)
    }

    /**
     * This is read at click time, so it may be set before or after video.
     */
    var clickListener: VideoClickListener? = null
    var video: VideoItem? = null
        set(value) {
            field = value
            if (value != null) {
                titleView.text = value.title()
                authorView.text = value.authorName()
                // Glide loads the thumbnail asynchronously, so the image can appear after the text
                // has already been set.
                Glide.with(context).load(value.thumbnailUrl()).into(thumbnailView)
                show()
            } else {
                // A null value calls hide() but does not clear the views, so the previous text and
                // image stay in them.
                hide()
            }
        }

    @LayoutRes
    private val layoutResId = R.layout.custom_youtube_live_card
    private val container: ViewGroup? = null

    private val itemView = LayoutInflater.from(context).inflate(layoutResId, container, false)

    private val titleView: TextView = itemView.findViewById(R.id.youtube_live_title_tv)
    private val authorView: TextView = itemView.findViewById(R.id.youtube_live_by_tv)
    private val thumbnailView: ImageView = itemView.findViewById(R.id.youtube_live_thumbnail_iv)

    init {
        addView(itemView)
        attachClickListener()

    }

    private fun attachClickListener() {
        itemView.setOnClickListener { clickListener?.onVideoClicked(video) }
    }

}
