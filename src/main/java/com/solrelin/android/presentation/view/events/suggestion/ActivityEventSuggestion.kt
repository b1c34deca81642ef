/*
 * Runs the event suggestion form screen. It uses two view models: one holds the query and runs the
 * submission, the other carries dialog button results. Actions from the suggestion view model
 * drive a progress, success or error dialog through the presenter. That dialog's listeners
 * resubmit after a failure or finish after a success. Back presses open a discard dialog until a
 * submission succeeds. A positive result from that dialog's source finishes the screen. The
 * observers and listeners are wired in onCreate once the binding exists.
 */
package com.solrelin.android.presentation.view.events.suggestion

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.solrelin.android.R
import app.binding2.EventSuggestionBinding
import app.dialog2.ActionDialog
import app.dialog2.ButtonAction
import app.dialog2.DialogViewModel
import app.dialog2.RequestDialogPresenter
import eventdialog.EventDialogs
import app.extensions.hideKeyboard
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import state.DialogState

class ActivityEventSuggestion : SuggestionActivityBase() {

    private val viewModel: ActivityEventSuggestionViewModel by viewModels()
    private val eventViewModel: DialogViewModel by viewModels()
    private lateinit var binding: EventSuggestionBinding
    private var job: Job? = null

    private val navigator by lazy {
        RequestDialogPresenter(this, RequestDialogPresenter.RequestType.EVENT_SUGGESTION)
    }

    // Closes the screen a few seconds after a successful submission
    private fun launchAutoClose() {
        // The job is stored so that dismissing the dialog or destroying the activity can cancel
        // it. After 3000 ms the presenter is reset before finishing.
        job = lifecycleScope.launch {
            delay(3000)
            navigator.reset()
            finish()
        }
    }

    private fun observeResult() {
        eventViewModel.state.observe(this) { result ->
            if (result.source == ActionDialog.Source.EVENT_SUGGESTION && result.button is ButtonAction.Positive) {
                finish()
            }
        }
    }

    private fun observeActions() {
        viewModel.actionEvents.observe(this) { action ->
            when (action) {
                // Dismiss goes through onBackPressed, so an unfinished form still asks before it
                // is discarded.
                SuggestionAction.Dismiss -> onBackPressed()

                SuggestionAction.Loading -> {
                    // The keyboard is hidden before the progress dialog covers the form.
                    hideKeyboard(this.currentFocus)
                    navigator.show()
                    navigator.showProgress()
                }

                SuggestionAction.Finish -> {
                    // Finish is sent only after a successful result, so this success dialog pairs
                    // with the auto-close.
                    navigator.showSuccess()
                    launchAutoClose()
                }

                is SuggestionAction.Error -> navigator.showError(action.message)
            }
        }
    }

    private fun observeNavigation() {
        navigator.setActionListener { event ->
            when (event) {
                is DialogState.Failure -> viewModel.submitSuggestion()
                is DialogState.Success -> finish()
                else -> Unit
            }
        }
        navigator.setDismissListener {
            // Dismissing the dialog during the delay cancels the pending auto-close, so the screen
            // stays open.
            job?.cancel()
        }
    }

    private fun showExitDialog() {
        EventDialogs.showDiscardFormDialog(
            supportFragmentManager,
            ActionDialog.Source.EVENT_SUGGESTION
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // isFinished becomes true only after a successful submission. Until then, back asks for
        // confirmation instead of leaving.
        if (!viewModel.isFinished) {
            showExitDialog()
        } else {
            // After success, back is handed to the dispatcher for default handling.
            onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_event_suggestion
        )
        applyStatusBarInset(binding.appBarLayout)
        // The layout gets the view model so it can read and write the query and the state.
        binding.setViewModel(this.viewModel)
        binding.setLifecycleOwner(this)
        observeActions()
        observeResult()
        observeNavigation()
    }

    override fun onDestroy() {
        super.onDestroy()
        job?.cancel()
    }
}
