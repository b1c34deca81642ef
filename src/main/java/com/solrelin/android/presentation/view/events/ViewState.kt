/*
 * Screen phases: Idle initially, LoadedState while fetching, then Success, Ready or Failure.
 */
package com.solrelin.android.presentation.view.events

sealed class ViewState {
    object Idle : ViewState()
    object Success : ViewState()
    object LoadedState : ViewState()
    object Ready : ViewState()
    object Failure : ViewState()
}
