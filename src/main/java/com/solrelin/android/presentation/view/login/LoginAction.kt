package com.solrelin.android.presentation.view.login

/**
 * Semantic actions emitted from the Login screen.
 */
sealed class LoginAction {
    /**
     * Each action is a singleton, so instances compare by identity.
     */
    object Close : LoginAction()
    object Submit : LoginAction()
    object Retry : LoginAction()
    object Skip : LoginAction()
    object Back : LoginAction()
}
