/*
 * Runs the sign-up screen. It binds the layout to ActivitySignupViewModel and turns the view
 * model's events into navigation, toasts, a Custom Tab and the Google sign-in launch. It also
 * hides the keyboard while a request is pending. Google sign-in is a round trip: a ShowLoading
 * event starts the client's sign-in intent, the result returns in onSignInResult, and the
 * account's ID token goes back to the view model through onGoogleIdToken.
 */
package com.solrelin.android.presentation.view.signup

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsLogger
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.browser.customtabs.CustomTabsIntent
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.firebase.auth.FirebaseAuth
import com.solrelin.android.R
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.ActivitySignupBinding
import app.extensions.await
import app.extensions.hideKeyboard
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.navigation.ActivityNavigator

@AndroidEntryPoint
class ActivitySignup : BaseSignupActivity() {

    private val viewModel: ActivitySignupViewModel by viewModels()

    private lateinit var binding: ActivitySignupBinding

    @Inject
    lateinit var logging: AnalyticsLogger

    @Inject
    lateinit var googleSignInClient: GoogleSignInClient

    @Inject
    lateinit var auth: FirebaseAuth

    companion object {
        private val TAG: String = ActivitySignup::class.java.simpleName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_signup)
        binding.setViewModel(viewModel)
        // The layout binds to LiveData, and those bindings only update while a lifecycle owner is
        // set.
        binding.lifecycleOwner = this
        // Both observers use this activity as their owner, so they stop when it is destroyed.
        observeEvents()
        observeFocusEvents()
    }

    // Receives the result of the Google sign-in flow and hands the ID token to the view model
    override fun onSignInResult(intent: Intent?) {
        super.onSignInResult(intent)
        // await suspends, so the work runs in lifecycleScope and ends with the activity.
        lifecycleScope.launch {
            try {
                val task = GoogleSignIn.getSignedInAccountFromIntent(intent)
                val account = task.await()
                // The token may be null and is passed on unchecked.
                viewModel.onGoogleIdToken(account.idToken)
            } catch (e: Exception) {
                // A failure here is logged only: the view model is not called, so viewState keeps
                // its current value and the user sees no message.
                logging.logErrorWithTag(TAG, e, AnalyticsEvent.USER, AnalyticsEvent.GOOGLE_SIGNIN)
            }
        }
    }

    private fun launchSignInIntent() {
        // The outcome of this launch comes back through onSignInResult.
        signInLauncher.launch(googleSignInClient.signInIntent)
    }

    private fun observeEvents() {
        viewModel.events.observe(this) { event ->
            when (event) {
                is SignupEvent.GoBack -> onBackPressed()
                is SignupEvent.ShowToastEvent -> showToast(event.message)
                is SignupEvent.ShowTerms -> ActivityNavigator.instance.openMap(this)
                is SignupEvent.ShowLoading -> launchSignInIntent()
                is SignupEvent.ShowHelp -> openTermsOfService()
            }
        }
    }

    private fun observeFocusEvents() {
        viewModel.viewState.observe(this) { state ->
            if (state is SignupResult.Pending) {
                // currentFocus is null when no view has focus, and that null value is passed on as
                // is.
                hideKeyboard(this.currentFocus)
            }
        }
    }

    private fun openTermsOfService() {
        val intent = CustomTabsIntent.Builder().build()
        intent.launchUrl(this, Uri.parse("https://www.app-terms.example/tos"))
    }
}
