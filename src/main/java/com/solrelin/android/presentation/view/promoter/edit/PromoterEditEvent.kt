/*
 * Lists the one-shot requests the edit view model sends its screen. All are singletons except
 * Message, which carries text to show the user.
 */
package com.solrelin.android.presentation.view.promoter.edit

sealed class PromoterEditEvent {

    object Refresh : PromoterEditEvent()

    object Dismiss : PromoterEditEvent()

    object NavigateBack : PromoterEditEvent()

    object ShowDiscardDialog : PromoterEditEvent()

    object PickFromGallery : PromoterEditEvent()

    object TakePhoto : PromoterEditEvent()

    object RemovePicture : PromoterEditEvent()

    object SaveRequested : PromoterEditEvent()

    data class Message(val message: String) : PromoterEditEvent()
}
