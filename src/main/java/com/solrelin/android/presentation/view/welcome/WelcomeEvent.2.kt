/*
 * One-shot signals for the welcome screen: navigation taps, continuing after sign-in, and text
 * messages.
 */
package com.solrelin.android.presentation.view.welcome

sealed class WelcomeEvent{
    object LoginClicked : WelcomeEvent()
    object RegisterClicked : WelcomeEvent()
    data class Message(val message: String) : WelcomeEvent();
    object ContinueClicked : WelcomeEvent();
}
