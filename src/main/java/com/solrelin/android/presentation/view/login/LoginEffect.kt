package com.solrelin.android.presentation.view.login

/**
 * One-shot UI effects for the Login screen.
 */
sealed class LoginEffect {
    /**
     * Shows a transient message to the user.
     */
    data class ShowToast(val message: String) : LoginEffect()
    /**
     * Returns the screen to its initial state.
     */
    object Reset : LoginEffect()
    object Dismiss : LoginEffect()
    object Finish : LoginEffect()
}
