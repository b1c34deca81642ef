/*
 * Holds the sign-up form and runs the sign-up flows. The email, password and confirmPassword
 * fields are the layout's inputs, viewState carries SignupResult values, and events carries
 * SignupEvent actions for the activity. onSignupClicked validates the form, then links email
 * credentials to an anonymous account or creates a new email account. onGoogleIdToken makes the
 * same choice between linking and signing in with Google. Each flow sets Pending before starting
 * its use case in viewModelScope, then sets Cancelled and sends ShowTerms on success, or sets
 * Success and sends a toast on failure.
 */
package com.solrelin.android.presentation.view.signup

import app.account.AccountManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.placepicker.ScopedViewModel
import app.defaults.StringDefaults
import app.extensions.isValidEmail
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.listener.VoidListener
import livedata.EventLiveData
import firebase.Result
import app.auth.IdTokenSignIn
import app.auth.RegisterAccount
import app.auth.GoogleSignInUseCase
import app.usecase.UpdateEmailPrefUseCase

class ActivitySignupViewModel @Inject constructor(
    private val auth: AccountManager,
    private val linkAccountUseCase: RegisterAccount,
    private val linkGoogleUserUseCase: IdTokenSignIn,
    private val signupEmailUserUseCase: UpdateEmailPrefUseCase,
    private val signinGoogleUserUseCase: GoogleSignInUseCase
) : ScopedViewModel(), VoidListener {

    val email = MutableLiveData<String>()
    val password = MutableLiveData<String>()
    val confirmPassword = MutableLiveData<String>()

    /**
     * Only this class writes the state, and viewState exposes it read-only.
     */
    private var mutableViewState = MutableLiveData<SignupResult>()
    val viewState: LiveData<SignupResult> = mutableViewState

    /** The name the sign-up layout binds to (SignupBinding). */
    fun getState(): LiveData<SignupResult> = mutableViewState

    private val eventChannel = EventLiveData<SignupEvent>()
    val events: LiveData<SignupEvent> = eventChannel

    private var isGoogleAccount = MutableLiveData<Boolean>()

    init {
        // Until the first action, the screen starts in the Failure state.
        mutableViewState.value = SignupResult.Failure
        // This records whether the user was anonymous when the view model was created; later
        // changes are not tracked.
        isGoogleAccount.value = auth.isAnonymousUser()
    }

    /**
     * Called through VoidListener; the activity answers GoBack with onBackPressed.
     */
    override fun onSignal() {
        eventChannel.setValue(SignupEvent.GoBack)
    }

    fun onLoginClicked() {
        // The activity answers ShowLoading by launching the Google sign-in intent.
        eventChannel.setValue(SignupEvent.ShowLoading)
    }

    fun onTermsClicked() {
        // The activity answers ShowHelp by opening the terms page in a Custom Tab.
        eventChannel.setValue(SignupEvent.ShowHelp)
    }

    /**
     * The checks run in order, and the first failing check stops the method with a toast, so a bad
     * email hides any password problem.
     */
    fun onSignupClicked() {
        val email = email.value ?: ""
        // Only the trimmed copy is validated, and the untrimmed email is what gets sent on.
        if (!email.trim().isValidEmail()) {
            mutableViewState.value = SignupResult.Success
            eventChannel.setValue(SignupEvent.ShowToastEvent("Please provide a valid email"))
            return
        }

        val password = password.value ?: ""
        // Length is counted after trimming, so " 1234567 " counts as 7 characters and is rejected,
        // while "abcdefgh" passes. The untrimmed password is what gets sent on.
        if (password.trim().length < 8) {
            mutableViewState.value = SignupResult.Success
            eventChannel.setValue(SignupEvent.ShowToastEvent("Please provide a valid password"))
            return
        }

        val confirmPassword = confirmPassword.value ?: ""
        // A blank confirmation is accepted. For example, password "abcdefgh" with confirmation ""
        // proceeds, but confirmation "abcdefgh " fails the exact match.
        if (confirmPassword.isBlank() || password == confirmPassword) {
            // Anonymous users get the new credentials linked to their existing account
            if (auth.isAnonymousUser()) {
                linkEmailAccount(email, password)
            } else {
                signUpWithEmail(email, password)
            }
            return
        } else {
            mutableViewState.value = SignupResult.Success
            eventChannel.setValue(SignupEvent.ShowToastEvent("Passwords do not match"))
        }
    }

    /**
     * The anonymity check is read fresh on each call, not taken from the value stored at init. A
     * null token is passed through unchecked.
     */
    fun onGoogleIdToken(idToken: String?) {
        if (auth.isAnonymousUser()) {
            linkGoogleAccount(idToken)
        } else {
            signInWithGoogle(idToken)
        }
    }

    private fun linkGoogleAccount(idToken: String?) {
        // The state is set before the coroutine starts, so the activity hides the keyboard right
        // away.
        mutableViewState.value = SignupResult.Pending
        val credentials = IdTokenSignIn.IdToken(idToken)
        viewModelScope.launch {
            val result = linkGoogleUserUseCase.signIn(credentials)
            // Only Success and Failure are handled; any other result leaves viewState at Pending
            // and sends no event.
            when {
                result is Result.Success -> {
                    mutableViewState.value = SignupResult.Cancelled
                    eventChannel.setValue(SignupEvent.ShowTerms)
                }
                result is Result.Failure -> {
                    mutableViewState.value = SignupResult.Success
                    // The exception message goes through StringDefaults.orFallbackMessage before
                    // it is shown.
                    eventChannel.setValue(SignupEvent.ShowToastEvent(StringDefaults.orFallbackMessage(result.exception.message)))
                }
            }
        }
    }

    private fun linkEmailAccount(email: String, password: String) {
        mutableViewState.value = SignupResult.Pending
        val credentials = RegisterAccount.Credentials(email, password)
        viewModelScope.launch {
            val result = linkAccountUseCase.signUp(credentials)
            when {
                result is Result.Success -> {
                    mutableViewState.value = SignupResult.Cancelled
                    eventChannel.setValue(SignupEvent.ShowTerms)
                }
                result is Result.Failure -> {
                    // The error message is worked out first, before the state change and the
                    // toast.
                    val message = StringDefaults.orFallbackMessage(result.exception.message)
                    mutableViewState.value = SignupResult.Success
                    eventChannel.setValue(SignupEvent.ShowToastEvent(message))
                }
            }
        }
    }

    private fun signUpWithEmail(email: String, password: String) {
        mutableViewState.value = SignupResult.Pending
        val params = UpdateEmailPrefUseCase.Params(email, password)
        viewModelScope.launch {
            // This is the path for users who are not anonymous: the credentials create a new email
            // account instead of being linked.
            val result = signupEmailUserUseCase.execute(params)
            when {
                result is Result.Success -> {
                    mutableViewState.value = SignupResult.Cancelled
                    eventChannel.setValue(SignupEvent.ShowTerms)
                }
                result is Result.Failure -> {
                    val message = StringDefaults.orFallbackMessage(result.exception.message)
                    mutableViewState.value = SignupResult.Success
                    eventChannel.setValue(SignupEvent.ShowToastEvent(message))
                }
            }
        }
    }

    private fun signInWithGoogle(idToken: String?) {
        mutableViewState.value = SignupResult.Pending
        viewModelScope.launch {
            // The nullable token is wrapped as is, the same way the linking path does it.
            val result = signinGoogleUserUseCase.signInWithIdToken(GoogleSignInUseCase.IdToken(idToken))
            when {
                result is Result.Success -> {
                    mutableViewState.value = SignupResult.Cancelled
                    eventChannel.setValue(SignupEvent.ShowTerms)
                }
                result is Result.Failure -> {
                    mutableViewState.value = SignupResult.Success
                    eventChannel.setValue(SignupEvent.ShowToastEvent(StringDefaults.orFallbackMessage(result.exception.message)))
                    // Of the four flows, only the Google sign-in path also calls signOut on
                    // failure.
                    auth.signOut()
                }
            }
        }
    }
}
