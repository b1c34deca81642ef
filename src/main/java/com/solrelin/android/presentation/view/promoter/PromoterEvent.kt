/*
 * Lists the one-off messages that ActivityPromoterViewModel posts for its screen: navigation,
 * clicks to act on, and error or load-failure notices.
 */
package com.solrelin.android.presentation.view.promoter

import video.VideoItem
import app.model.EventListItem

sealed class PromoterEvent {
    /**
     * NavigateBack, LoadFailed and Dismiss are singletons without data. The classes below carry
     * the value the screen needs.
     */
    object NavigateBack : PromoterEvent()
    object LoadFailed : PromoterEvent()
    object Dismiss : PromoterEvent()
    class EmailClick(val email: String) : PromoterEvent()
    class EventClick(val event: EventListItem) : PromoterEvent()
    class FollowClick(val id: String) : PromoterEvent()
    class UnfollowClick(val id: String) : PromoterEvent()
    class ErrorMessage(val message: String?) : PromoterEvent()
    /**
     * Carries the promoter's pictureUrl, not text.
     */
    class ShareClick(val message: String?) : PromoterEvent()
    class PromoterClick(val id: String) : PromoterEvent()
    class UrlClick(val url: String) : PromoterEvent()
    class ChannelClick(val channelId: String) : PromoterEvent()
    class VideoClick(val video: VideoItem) : PromoterEvent()
}
