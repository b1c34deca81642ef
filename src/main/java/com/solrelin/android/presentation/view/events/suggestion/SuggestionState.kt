/*
 * Lasting submission status for the layout, starting at Idle; Error keeps the failure message.
 */
package com.solrelin.android.presentation.view.events.suggestion

sealed class SuggestionState {
    object Idle : SuggestionState()
    object Loading : SuggestionState()
    object Success : SuggestionState()
    data class Error(val message: String) : SuggestionState()
}
