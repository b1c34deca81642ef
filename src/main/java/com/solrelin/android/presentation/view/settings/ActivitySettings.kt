/*
 * Runs an account settings screen that turns view-model events into navigation or dialogs, and
 * turns dialog button results back into view-model calls. observeEvents maps each SettingsState to
 * a screen, a browser tab or an EventDialogs dialog tagged with an ActionDialog.Source.
 * observeResults reads DialogViewModel state and dispatches on that source, acting only on
 * positive buttons. Slow operations show a non-cancelable progress dialog kept in progressDialog,
 * which result callbacks, Error events and onDestroy dismiss. Deleting a Google-linked account
 * runs the Google sign-in launcher, and its result becomes a Firebase credential for
 * reauthentication.
 */
package com.solrelin.android.presentation.view.settings

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsLogger
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.browser.customtabs.CustomTabsIntent
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.solrelin.android.R
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.ActivitySettingsBinding
import app.dialog2.ActionDialog
import app.dialog2.ButtonAction
import app.dialog2.DialogViewModel
import eventdialog.EventDialogs
import app.extensions.await
import app.extensions.show
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.navigation.ActivityNavigator
import app.extensions.showToast

@AndroidEntryPoint
class ActivitySettings : SettingsActivityBase() {

    private lateinit var binding: ActivitySettingsBinding
    /**
     * Also bound to the layout and registered as a lifecycle observer in onCreate, and
     * unregistered in onDestroy.
     */
    private val viewModel: ActivitySettingsViewModel by viewModels()
    /**
     * Read only by observeResults; each emitted result carries a source, the pressed button and
     * optional data such as typed text.
     */
    private val resultViewModel: DialogViewModel by viewModels()
    @Inject
    lateinit var logging: AnalyticsLogger
    /**
     * Holds at most one progress dialog: showSavingDialog replaces it and dismissSavingDialog
     * closes it and resets it to null.
     */
    private var progressDialog: AlertDialog? = null
    /**
     * Used only by startSignInFlow to get the Google sign-in intent for reauthenticating before an
     * account is deleted.
     */
    @Inject
    lateinit var googleSignInClient: GoogleSignInClient
    @Inject
    lateinit var firebaseAuth: FirebaseAuth


    private fun observeEvents() {
        // Registered once in onCreate with the activity as owner, so events arrive only while the
        // activity is at least started.
        viewModel.events.observe(this) {
            when (it) {
                // Only this table sets the action for each state, and the state names do not
                // describe it: for example Updated opens the terms tab and Saved opens the delete
                // confirmation. Check the table before emitting a state.
                SettingsState.Empty -> {
                    onBackPressed()
                }
                SettingsState.Confirming -> {
                    showLogoutDialog()
                }
                SettingsState.Updated -> {
                    openTermsOfService()
                }
                SettingsState.Failed -> {
                    ActivityNavigator.instance.openWelcomeAndClearTask(this)
                }
                SettingsState.Fetched -> {
                    doNothing()
                }
                SettingsState.Fetching -> {
                    ActivityNavigator.instance.openPromoterEdit(this)
                }
                SettingsState.Saving -> {
                    ActivityNavigator.instance.openSignup(this)
                }
                SettingsState.Saved -> {
                    showDeleteAccountDialog()
                }
                SettingsState.Cleared -> {
                    ActivityNavigator.instance.openLogin(this)
                }
                SettingsState.LoggedOut -> {
                    showEditNameDialog()
                }
                SettingsState.EditEmail -> {
                    showEditEmailDialog()
                }
                SettingsState.Dismissed -> {
                    showSendPasswordDialog()
                }
                is SettingsState.Error -> {
                    // Closes any progress dialog before the toast so a failed operation does not
                    // leave the non-cancelable dialog on screen.
                    dismissSavingDialog()
                    showToast(it.message)
                }
            }
        }
    }

    private fun observeResults() {
        resultViewModel.state.observe(this) {
            // Sources not listed fall to the else branch and are ignored, and a negative or other
            // button on a listed source also does nothing.
            when (it.source) {
                ActionDialog.Source.SETTINGS_SEND_PASSWORD -> {
                    if (it.button is ButtonAction.Positive) {
                        showSavingDialog()
                        requestPasswordReset()
                    }
                }
                ActionDialog.Source.SETTINGS_EDIT_NAME -> {
                    if (it.button is ButtonAction.Positive) {
                        // Data that is null or not a String becomes an empty string and is passed
                        // on as it is; this class does no validation.
                        val name = it.data as? String ?: ""
                        showSavingDialog()
                        updateName(name)
                    }
                }
                ActionDialog.Source.SETTINGS_EDIT_EMAIL -> {
                    if (it.button is ButtonAction.Positive) {
                        val email = it.data as? String ?: ""
                        showSavingDialog()
                        updateEmail(email)
                    }
                }
                ActionDialog.Source.SETTINGS_LOGOUT -> {
                    if (it.button is ButtonAction.Positive) {
                        // Logout starts no progress dialog; what happens next depends on the
                        // events the view model emits.
                        viewModel.clearData()
                    }
                }
                ActionDialog.Source.SETTINGS_DELETE_ACCOUNT -> {
                    if (it.button is ButtonAction.Positive) {
                        // Branches are checked in order, so an account that is both Google-linked
                        // and passworded reauthenticates with Google, and the anonymous path runs
                        // only when neither applies. If none match, only a toast appears.
                        when {
                            viewModel.googleLinked() -> {
                                showDeleteWithGoogleDialog()
                            }
                            viewModel.passworded() -> {
                                showDeleteWithPasswordDialog()
                            }
                            viewModel.anonymousUser() -> {
                                showDeleteDataDialog()
                            }
                            else -> {
                                showToast("Unable to load user")
                            }
                        }
                    }
                }
                ActionDialog.Source.SETTINGS_DELETE_ACCOUNT_WITH_GOOGLE -> {
                    if (it.button is ButtonAction.Positive) {
                        // The progress dialog goes up before the sign-in screen opens and stays
                        // until an Error event or onDestroy dismisses it.
                        showSavingDialog("Deleting Account...")
                        startSignInFlow()
                    }
                }
                ActionDialog.Source.SETTINGS_DELETE_ACCOUNT_WITH_PASSWORD -> {
                    if (it.button is ButtonAction.Positive) {
                        showSavingDialog("Deleting Account...")
                        val password = it.data as? String ?: ""
                        // Only an Error event or onDestroy closes this progress dialog, because
                        // this call takes no callback.
                        viewModel.reauthenticateWithPassword(password)
                    }
                }
                ActionDialog.Source.SETTINGS_DELETE_DATA_FOR_ANONYMOUS -> {
                    if (it.button is ButtonAction.Positive) {
                        showSavingDialog("Deleting Account...")
                        viewModel.deleteAccount()
                    }
                }
                else -> Unit
            }
        }
    }

    private fun openTermsOfService() {
        val uri = Uri.parse("https://www.appterms.example/tos")
        // Opens the terms page in a Custom Tab instead of an in-app WebView.
        val intentBuilder = CustomTabsIntent.Builder().build()
        intentBuilder.launchUrl(this, uri)
    }

    /**
     * Called with the sign-in result intent. The exchange runs in lifecycleScope, so it is
     * cancelled if the activity is destroyed first.
     */
    override fun onSignInResult(data: Intent?) {
        super.onSignInResult(data)
        lifecycleScope.launch {
            try {
                val task = GoogleSignIn.getSignedInAccountFromIntent(data)
                val account = task.await()
                // The second argument is the access token. Only the account's ID token goes into
                // the Firebase credential.
                val credential = GoogleAuthProvider.getCredential(account.idToken, null)
                viewModel.reauthenticateWithCredential(credential)
            } catch (e: Exception) {
                val message = e.localizedMessage
                if (message != null) {
                    showToast(message)
                }
                logging.logErrorWithTag(TAG, e, AnalyticsEvent.USER, AnalyticsEvent.GOOGLE_SIGNIN)
            }
        }
    }

    private fun updateEmail(string: String) {
        // The callback's first argument is ignored, so the message is toasted and the dialog
        // closed whatever the outcome.
        viewModel.updateEmail(string) { _, message ->
            dismissSavingDialog()
            showToast(message)
        }
    }

    private fun requestPasswordReset() {
        viewModel.sendPasswordResetEmail { _, message ->
            dismissSavingDialog()
            showToast(message)
        }
    }

    private fun showDeleteWithGoogleDialog() {
        EventDialogs.showDeleteAccountDialog(supportFragmentManager, ActionDialog.Source.SETTINGS_DELETE_ACCOUNT_WITH_GOOGLE)
    }

    private fun showDeleteDataDialog() {
        EventDialogs.showDeleteDataDialog(supportFragmentManager, ActionDialog.Source.SETTINGS_DELETE_DATA_FOR_ANONYMOUS)
    }

    private fun showDeleteAccountDialog() {
        EventDialogs.showDeleteAccountConfirmDialog(supportFragmentManager, ActionDialog.Source.SETTINGS_DELETE_ACCOUNT)
    }

    private fun updateName(string: String) {
        viewModel.updateName(string) { _, message ->
            dismissSavingDialog()
            showToast(message)
        }
    }
    private fun showDeleteWithPasswordDialog() {
        EventDialogs.showDeleteAccountPasswordDialog(supportFragmentManager, ActionDialog.Source.SETTINGS_DELETE_ACCOUNT_WITH_PASSWORD)
    }

    private fun doNothing() {
        // no impl
    }

    private fun showLogoutDialog() {
        EventDialogs.showLogoutDialog(supportFragmentManager, ActionDialog.Source.SETTINGS_LOGOUT)
    }

    private fun showEditNameDialog() {
        // Pre-fills the dialog with the current name LiveData value, or an empty string if none is
        // set yet.
        EventDialogs.showEditNameDialog(supportFragmentManager, ActionDialog.Source.SETTINGS_EDIT_NAME, viewModel.name().value ?: "")
    }

    private fun showEditEmailDialog() {
        EventDialogs.showEditEmailDialog(supportFragmentManager, ActionDialog.Source.SETTINGS_EDIT_EMAIL, viewModel.email())
    }

    private fun showSendPasswordDialog() {
        EventDialogs.showResetPasswordDialog(supportFragmentManager, ActionDialog.Source.SETTINGS_SEND_PASSWORD)
    }

    private fun dismissSavingDialog() {
        progressDialog?.dismiss()
        progressDialog = null
    }

    /**
     * Closes any earlier dialog first. Without that, replacing progressDialog would leave the old
     * dialog on screen with no reference to close it.
     */
    private fun showSavingDialog(message: String = "Loading....") {
        dismissSavingDialog()
        // Made non-cancelable so back or outside taps cannot close it; only dismissSavingDialog
        // does.
        val dialog = MaterialAlertDialogBuilder(this)
            .setView(R.layout.dialog_saving)
            .setCancelable(false)
            .show()
        (dialog?.findViewById<View>(R.id.dialog_message_tv) as? TextView)?.text = StringBuilder(message)
        (dialog?.findViewById<View>(R.id.dialog_progress_bar) as? ProgressBar)?.show()
        progressDialog = dialog
    }

    private fun startSignInFlow() {

        // The result comes back through the base class to onSignInResult.
        signInLauncher.launch(googleSignInClient.signInIntent)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        supportFinishAfterTransition()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this@ActivitySettings, R.layout.activity_settings)
        val appBar = binding.appBarLayout
        applyStatusBarInset(appBar)
        binding.setViewModel(viewModel)
        // Setting the lifecycle owner lets LiveData bound in the layout update the views.
        binding.lifecycleOwner = this
        lifecycle.addObserver(viewModel)
        // Observers are attached after the binding is ready, so events that open dialogs or
        // navigate find the activity fully set up.
        observeEvents()
        observeResults()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes a still-open progress dialog so it is not left attached to a destroyed window.
        dismissSavingDialog()
        lifecycle.removeObserver(viewModel)
    }

    companion object{
        /**
         * Used only to tag sign-in error logs.
         */
        private val TAG = ActivitySettings::class.simpleName
    }
}
