/*
 * Shows the login screen and binds it to ActivityLoginViewModel. It turns the view model's one-off
 * effects into back navigation, toasts, the map screen or the Google sign-in intent, and hides the
 * keyboard when the UI state becomes Skip. Google sign-in runs as a round trip: a Finish effect
 * launches the client intent, and onSignInResult returns the account's ID token to
 * signInWithGoogleToken.
 */
package com.solrelin.android.presentation.view.login

import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsLogger
import app.binding2.LoginActivityBinding
import app.extensions.await
import app.extensions.hideKeyboard
import app.navigation.ActivityNavigator

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.firebase.auth.FirebaseAuth
import com.solrelin.android.R

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * An activity for the login screen.
 * The login asks for the user's email and password.
 * It also allows users to sign in with Google.
 * @see ActivityLoginViewModel for the business logic.
 */
class ActivityLogin : LoginActivityBase() {

    /** Dependency injection. */
    @Inject
    lateinit var logging: AnalyticsLogger

    @Inject
    lateinit var googleSignInClient: GoogleSignInClient

    @Inject
    lateinit var firebaseAuth: FirebaseAuth

    private lateinit var binding: LoginActivityBinding

    private val viewModel: ActivityLoginViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Initialize the data binding
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login)
        binding.setViewModel(viewModel)
        // Without a lifecycle owner, bound LiveData values would not update the views after the
        // first binding.
        binding.lifecycleOwner = this

        observeNavigation()
        observeFocusEvents()
    }

    /** On sign-in result from native Google flow */
    override fun onSignInResult(intent: Intent?) {
        super.onSignInResult(intent)
        // The task is awaited in lifecycleScope, so the work is cancelled if the activity is
        // destroyed first. Any exception is logged under USER and GOOGLE_SIGNIN and the view model
        // is not called. On success the ID token, which may be null, is passed on unchanged.
        lifecycleScope.launch {
            try {
                val task = GoogleSignIn.getSignedInAccountFromIntent(intent)
                val account = task.await()
                viewModel.signInWithGoogleToken(account.idToken)
            } catch (e: Exception) {
                logging.logErrorWithTag(
                    TAG, e, AnalyticsEvent.USER, AnalyticsEvent.GOOGLE_SIGNIN
                )
            }
        }
    }

    /** Start the native Google sign in flow */
    private fun startGoogleSignIn() {
        signInLauncher.launch(googleSignInClient.signInIntent)
    }

    private fun observeNavigation() {
        // Every successful sign-in path in the view model emits Reset, so a successful login
        // always ends on the map screen.
        viewModel.events.observe(this) { effect ->
            when (effect) {
                is LoginEffect.Dismiss -> onBackPressed()
                is LoginEffect.ShowToast -> {
                    showToast(effect.message)
                }
                is LoginEffect.Reset -> ActivityNavigator.instance.openMap(this)
                is LoginEffect.Finish -> startGoogleSignIn()
            }
        }
    }

    private fun observeFocusEvents() {
        // Skip is set at the start of every submit and sign-in step, so the keyboard closes before
        // the work begins.
        viewModel.getUiState().observe(this@ActivityLogin) { action ->
            when (action) {
                is LoginAction.Skip -> hideKeyboard(currentFocus)
                else -> Unit
            }
        }
    }

    companion object {
        /**
         * Tag for logging Google sign-in failures.
         */
        private val TAG = ActivityLogin::class.simpleName

        const val SIGN_IN_REQUEST_CODE = 8
    }

}
