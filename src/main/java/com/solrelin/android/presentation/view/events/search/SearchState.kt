/*
 * Search screen status: idle before any query, then loading, results, empty or error.
 */
package com.solrelin.android.presentation.view.events.search

sealed class SearchState {
    object Idle : SearchState()
    object Loading : SearchState()
    object Results : SearchState()
    object Empty : SearchState()
    object Error : SearchState()
}
