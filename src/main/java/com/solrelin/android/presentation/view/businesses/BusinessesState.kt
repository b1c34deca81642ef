/*
 * Idle is the only businesses screen state, set when the view model is created.
 */
package com.solrelin.android.presentation.view.businesses

sealed class BusinessesState {
    object Idle : BusinessesState()
}
