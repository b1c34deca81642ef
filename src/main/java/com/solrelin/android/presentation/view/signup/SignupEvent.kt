/*
 * One-shot events the signup screen reacts to: go back, show loading, show a toast message, terms
 * or help.
 */
package com.solrelin.android.presentation.view.signup

sealed class SignupEvent {
    object GoBack : SignupEvent()
    object ShowLoading: SignupEvent()
    data class ShowToastEvent(val message: String): SignupEvent()

    object ShowTerms : SignupEvent()

    object ShowHelp : SignupEvent()
}
