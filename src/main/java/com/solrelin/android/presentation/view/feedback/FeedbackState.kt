/*
 * Lasting status of a send, starting at Idle. Error keeps the failure text.
 */
package com.solrelin.android.presentation.view.feedback

sealed class FeedbackState {
    object Idle : FeedbackState()
    object Sending : FeedbackState()
    object Sent : FeedbackState()
    data class Error(val message: String) : FeedbackState()
}
