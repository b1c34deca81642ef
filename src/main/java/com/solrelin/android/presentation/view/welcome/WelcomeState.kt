/*
 * Screen states of the welcome flow; the error state keeps its message private.
 */
package com.solrelin.android.presentation.view.welcome

sealed class WelcomeState {
    object IdleState : WelcomeState()
    object LoadingState : WelcomeState()
    class ErrorState (private val message: String) : WelcomeState()
    object SuccessState : WelcomeState()
}
