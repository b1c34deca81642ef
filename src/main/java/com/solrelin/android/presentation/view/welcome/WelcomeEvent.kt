/*
 * Events the welcome view model sends to its activity: login, continue and register clicks, and a
 * message shown as a toast.
 */
package com.solrelin.android.presentation.view.welcome

sealed class WelcomeEvent {
    object LoginClicked : WelcomeEvent()

    data class ShowMessage(val message: String) : WelcomeEvent()

    object ContinueClicked: WelcomeEvent()

    object RegisterClicked: WelcomeEvent()
}
