/*
 * Validates the login form and runs email sign-in, password reset and Google sign-in through
 * injected use cases. It reports back through uiState for screen states and events for one-off
 * effects. Each handler sets Skip first. Invalid input gets Back plus a toast. Otherwise a
 * coroutine maps the Result: sign-in success gives Close and Reset, reset success gives Submit and
 * a toast, and any failure gives Back and the error message.
 */
package com.solrelin.android.presentation.view.login

import livedata.EventLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.account.AccountManager
import app.auth.EmailSignIn
import app.auth.GoogleSignInUseCase
import app.auth.IdTokenSignIn
import app.auth.PasswordResetSender
import app.defaults.orDefaultError
import app.extensions.isValidEmail
import app.listener.VoidListener
import app.placepicker.ScopedViewModel

import auth.token.TokenStore

import firebase.Result

import kotlinx.coroutines.launch

/**
 * The login activity view model.
 * It is responsibility to empower/provide data to views/activities in a defined format.
 * This is where we declare our business logic if any.
 */
class ActivityLoginViewModel(
    private val auth: AccountManager,
    private val loginUseCase: EmailSignIn,
    private val dataStoreManager: TokenStore,
    private val linkGoogleUserUseCase: IdTokenSignIn,
    private val signinGoogleUserUseCase: GoogleSignInUseCase,
    private val sendPasswordResetEmailUseCase: PasswordResetSender
) : ScopedViewModel(), VoidListener {

    private val eventsMutable = EventLiveData<LoginEffect>()
    /**
     * Exposed read-only, so only this view model emits effects.
     */
    val events: LiveData<LoginEffect> = eventsMutable

    val emailInput = MutableLiveData<String>()
    /**
     * Both stay null until set; the handlers treat null as empty text.
     */
    val passwordInput = MutableLiveData<String>()

    private var uiState = MutableLiveData<LoginAction>()
    fun getUiState(): LiveData<LoginAction> = uiState

    /**
     * Holds whether the user was anonymous at construction; signInWithGoogleToken asks auth again
     * instead of reading this.
     */
    private var currentUser = MutableLiveData<Boolean>()

    init {
        uiState.value = LoginAction.Retry
        currentUser.value = auth.isAnonymousUser()
    }

    // Click handler methods

    fun onForgotPasswordClicked() {
        uiState.value = LoginAction.Skip
        val email = emailInput.value?.trim() ?: ""
        if (!email.isValidEmail()) {
            uiState.value = LoginAction.Back
            eventsMutable.setValue(LoginEffect.ShowToast("Please provide a valid email"))
            return
        }
        sendPasswordReset(email)
    }

    fun onLoginClicked() {
        uiState.value = LoginAction.Skip

        val email = emailInput.value?.trim() ?: ""
        // Trimming the password means input of only spaces counts as blank and is rejected with a
        // toast.
        val password = passwordInput.value?.trim() ?: ""

        if (!email.isValidEmail()) {
            uiState.value = LoginAction.Back
            eventsMutable.setValue(LoginEffect.ShowToast("Please provide a valid email"))
            return
        }

        if (!password.isBlank()) {
            signInWithEmailAndPassword(email, password)
        } else {
            uiState.value = LoginAction.Back
            eventsMutable.setValue(LoginEffect.ShowToast("Please provide a valid password"))
        }
    }

    //region Methods
    private fun signInWithEmailAndPassword(email: String, password: String) {
        uiState.value = LoginAction.Skip
        // viewModelScope runs on the main dispatcher, so the setValue calls after the suspend call
        // stay on the main thread. The call is cancelled if the view model is cleared.
        viewModelScope.launch {
            val loginResponse = loginUseCase.signInWithEmail(
                EmailSignIn.LoginCredentials(email, password)
            )
            when (loginResponse) {
                is Result.Success -> { // call is done..
                    // Only email sign-in clears the token store, and it does so before posting
                    // Close and Reset.
                    dataStoreManager.clearAll()
                    uiState.value = LoginAction.Close
                    eventsMutable.setValue(LoginEffect.Reset)
                }
                is Result.Failure -> {
                    // The exception message may be null, so it goes through orDefaultError before
                    // it is shown.
                    val errorMessage = loginResponse.exception.message.orDefaultError()
                    uiState.value = LoginAction.Back
                    eventsMutable.setValue(LoginEffect.ShowToast(errorMessage))
                }
            }
        }
    }

    private fun sendPasswordReset(email: String) {
        uiState.value = LoginAction.Skip
        viewModelScope.launch {
            val postResponse = sendPasswordResetEmailUseCase.sendPasswordReset(email)
            when (postResponse) {
                is Result.Success -> { // call is done..
                    // Success sets Submit rather than Close and emits no Reset, so the user stays
                    // on the login screen.
                    uiState.value = LoginAction.Submit
                    eventsMutable.setValue(
                        LoginEffect.ShowToast("Your reset password email has been sent to you. Make sure you also look in your spam folder.")
                    )
                }
                is Result.Failure -> {
                    val errorMessage = postResponse.exception.message.orDefaultError()
                    uiState.value = LoginAction.Back
                    eventsMutable.setValue(LoginEffect.ShowToast(errorMessage))
                }
            }
        }
    }

    /**
     * Signals the view to start the Google sign-in flow.
     */
    fun navigateToSignUp() = eventsMutable.setValue(LoginEffect.Finish)

    // endregion Methods
    fun signInWithGoogleToken(token: String?) {
        // Anonymity is checked at call time. An anonymous user has the Google account linked
        // through linkGoogleUserUseCase, and any other user signs in with the credential.
        if (auth.isAnonymousUser()) {
            linkGoogleAccount(token)
        } else {
            signInWithGoogleCredential(token)
        }
    }

    private fun linkGoogleAccount(token: String?) {
        uiState.value = LoginAction.Skip
        viewModelScope.launch {
            // Success and failure map exactly as on the credential path below: Close and Reset, or
            // Back plus the message.
            val loginResponse = linkGoogleUserUseCase.signIn(IdTokenSignIn.IdToken(token))
            when (loginResponse) {
                is Result.Failure -> {
                    val errorMessage = loginResponse.exception.message.orDefaultError()
                    uiState.value = LoginAction.Back
                    eventsMutable.setValue(LoginEffect.ShowToast(errorMessage))
                }
                is Result.Success -> {
                    uiState.value = LoginAction.Close
                    eventsMutable.setValue(LoginEffect.Reset)
                }
            }
        }
    }

    /** Sign in with Google credential */
    private fun signInWithGoogleCredential(token: String?) {
        uiState.value = LoginAction.Skip
        viewModelScope.launch {
            val loginResponse =
                signinGoogleUserUseCase.signInWithIdToken(GoogleSignInUseCase.IdToken(token))
            when (loginResponse) {
                is Result.Failure -> {
                    val errorMessage = loginResponse.exception.message.orDefaultError()
                    uiState.value = LoginAction.Back
                    eventsMutable.setValue(LoginEffect.ShowToast(errorMessage))
                }
                is Result.Success -> {
                    uiState.value = LoginAction.Close
                    eventsMutable.setValue(LoginEffect.Reset)
                }
            }
        }
    }

    override fun onSignal() {
        // Called through VoidListener; the activity answers Dismiss by going back.
        eventsMutable.setValue(LoginEffect.Dismiss)
    }
}
