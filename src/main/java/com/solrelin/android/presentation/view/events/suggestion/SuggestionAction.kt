/*
 * One-shot commands from the view model to the activity; Error carries the text to display.
 */
package com.solrelin.android.presentation.view.events.suggestion

sealed class SuggestionAction {
    object Dismiss : SuggestionAction()
    data class Error(val message: String) : SuggestionAction()
    object Finish : SuggestionAction()
    object Loading : SuggestionAction()
}
