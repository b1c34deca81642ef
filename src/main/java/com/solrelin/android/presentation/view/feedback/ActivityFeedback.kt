/*
 * Runs the feedback screen. It binds the form layout to ActivityFeedbackViewModel and turns the
 * view model's one-shot events into steps of a RequestDialogPresenter dialog: progress, then error
 * or success. After a success it finishes the activity. The field job holds the pending delayed
 * finish, which is cancelled when the dialog is dismissed or the activity is destroyed. onResume
 * hands the type listener to an options dialog that the fragment manager has restored.
 */
package com.solrelin.android.presentation.view.feedback

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.solrelin.android.R
import app.binding2.FeedbackBinding
import app.dialog2.ActionDialog
import app.dialog2.ButtonAction
import app.dialog2.DialogViewModel
import app.dialog.SelectionDialog
import app.dialog2.RequestDialogPresenter
import eventdialog.EventDialogs
import app.extensions.hideKeyboard
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import state.DialogState

class ActivityFeedback : FeedbackActivityBase() {
    private val viewModel: ActivityFeedbackViewModel by viewModels()
    /**
     * Activity-scoped, so results from dialogs shown here can be read from its state, which is
     * filtered by dialog source below.
     */
    private val optionsViewModel: DialogViewModel by viewModels()

    private val presenter by lazy {
        RequestDialogPresenter(this, RequestDialogPresenter.RequestType.FEEDBACK)
    }

    private lateinit var binding: FeedbackBinding
    /**
     * Set only by launchFinishDelay. A null value means no finish is pending.
     */
    private var job: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_feedback)
        applyStatusBarInset(binding.appBar)
        binding.setViewModel(viewModel)
        // Without a lifecycle owner, LiveData expressions in the layout would not update.
        binding.setLifecycleOwner(this)
        // Both observers are registered in onCreate, so they are active before any event can
        // arrive from the view model.
        observeActions()
        observeState()
    }

    override fun onDestroy() {
        super.onDestroy()
        job?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // A restored options dialog is found by the same tag it was shown under. The listener is
        // attached again so that selections still reach typeListener.
        val optionsDialog = supportFragmentManager
            .findFragmentByTag(ActionDialog.Source.FEEDBACK_OPTION.key) as? SelectionDialog
        optionsDialog?.setListener(viewModel.typeListener)
    }

    private fun observeActions() {
        viewModel.events.observe(this) { action ->
            when (action) {
                is FeedbackEvent.BackPressed -> onBackPressed()

                is FeedbackEvent.Submit -> {
                    // The keyboard is hidden first so that it does not cover the progress dialog.
                    hideKeyboard(currentFocus)
                    presenter.show()
                    presenter.showProgress()
                }

                is FeedbackEvent.Error -> presenter.showError(action.message)

                is FeedbackEvent.Success -> {
                    presenter.showSuccess()
                    // If nothing cancels it, the activity closes on its own after the success
                    // message.
                    launchFinishDelay()
                }

                is FeedbackEvent.OpenOptions -> showOptionsDialog()

            }
        }

        optionsViewModel.state.observe(this) { result ->
            if (result.source == ActionDialog.Source.FEEDBACK && result.button is ButtonAction.Positive) {
                finish()
            }
        }
    }

    private fun observeState() {
        // A Failure action sends again with the current form values. A Success action finishes at
        // once instead of waiting for the delay.
        presenter.setActionListener { state ->
            when(state){
                is DialogState.Failure -> viewModel.submit()
                is DialogState.Success -> {
                    finish()
                }
                else -> {}
            }
        }
        // Dismissing the dialog cancels a pending delayed finish, so the screen stays open.
        presenter.setDismissListener { job?.cancel() }
    }

    private fun launchFinishDelay() {
        // For example, success at t=0 resets the presenter and finishes at t=3 s, unless the
        // dialog is dismissed or the activity is destroyed first.
        job = lifecycleScope.launch {
            delay(3_000L)
            presenter.reset()
            finish()
        }
    }

    private fun showExitDialog() {
        EventDialogs.showDiscardFormDialog(
            supportFragmentManager,
            ActionDialog.Source.FEEDBACK
        )

    }

    private fun showOptionsDialog() {
        EventDialogs.showFeedbackDialog(
            supportFragmentManager,
            ActionDialog.Source.FEEDBACK_OPTION,
            viewModel.selectedType,
            viewModel.typeListener
        )

    }

    override fun onBackPressed() {
        // submitting becomes true only after a successful send. Before that, back opens the
        // discard dialog instead of leaving.
        if (!viewModel.submitting) {
            showExitDialog()
        } else {
            super.onBackPressed()
        }
    }

}
