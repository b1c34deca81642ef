/*
 * Four outcomes of a signup attempt, each a singleton that carries no data.
 */
package com.solrelin.android.presentation.view.signup

sealed class SignupResult {
    object Success : SignupResult()

    object Failure : SignupResult()

    object Pending : SignupResult()

    object Cancelled : SignupResult()
}
