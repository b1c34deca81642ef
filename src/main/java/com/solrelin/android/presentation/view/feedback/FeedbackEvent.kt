/*
 * One-shot signals from the view model to the activity. Error carries the text for the dialog.
 */
package com.solrelin.android.presentation.view.feedback

sealed class FeedbackEvent {
    object BackPressed : FeedbackEvent()
    object Submit : FeedbackEvent()
    object Success : FeedbackEvent()
    object OpenOptions : FeedbackEvent()
    data class Error(val message: String) : FeedbackEvent()
}
