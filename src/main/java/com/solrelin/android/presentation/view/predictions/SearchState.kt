package com.solrelin.android.presentation.view.predictions

/**
 * Explicit UI state for prediction search.
 */
sealed class SearchState {
    /**
     * Idle follows a search that returned no matches.
     */
    object Idle : SearchState()
    /**
     * Empty means the query is blank, which is also the initial state.
     */
    object Empty : SearchState()
    object Loading : SearchState()
    object Ready : SearchState()
    data class Error(val message: String) : SearchState()
}
