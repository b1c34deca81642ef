package com.solrelin.android.presentation.view.feedback

import actions.DialogAction
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.solrelin.android.R
import app.binding2.FeedbackBinding
import dialog.DialogEvent
import dialog.DialogOutcome
import app.dialog2.DialogViewModel
import dialog.FeedbackOptionsDialog
import app.dialog2.RequestDialogPresenter
import eventdialog.EventDialogs
import app.extensions.ViewUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ActivityFeedback : FeedbackActivityBase() {
    private val viewModel: ActivityFeedbackViewModel by viewModels()
    private val optionsViewModel: DialogViewModel by viewModels()

    private val presenter by lazy {
        RequestDialogPresenter(this, RequestDialogPresenter.RequestType.FEEDBACK)
    }

    private lateinit var binding: FeedbackBinding
    private var job: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding must exist before the observers below, since the observers and the layout both
        // read the view model through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_feedback)
        applyAppBarInset(binding.appBarLayout)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        observeActions()
        observeState()
    }

    override fun onDestroy() {
        super.onDestroy()
        job?.cancel()
    }

    /**
     * A dialog restored by the fragment manager after recreation comes back without its listener,
     * so the view model's listener is reattached by tag on every resume.
     */
    override fun onResume() {
        super.onResume()
        val optionsDialog = supportFragmentManager
            .findFragmentByTag(DialogEvent.Kind.FEEDBACK_OPTION.tag) as? FeedbackOptionsDialog
        optionsDialog?.setListener(viewModel.typeListener)
    }

    private fun observeActions() {
        viewModel.events.observe(this) { action ->
            when (action) {
                is FeedbackEvent.BackPressed -> onBackPressed()

                is FeedbackEvent.Submit -> {
                    // The keyboard is hidden before the progress dialog appears so it does not
                    // stay over it.
                    ViewUtils.hideKeyboard(this, currentFocus)
                    presenter.show()
                    presenter.showProgress()
                }

                is FeedbackEvent.Error -> presenter.showError(action.message)

                is FeedbackEvent.Success -> {
                    presenter.showSuccess()
                    launchFinishDelay()
                }

                is FeedbackEvent.OpenOptions -> showOptionsDialog()

            }
        }

        // Only a completed dialog of the FEEDBACK kind, which the discard dialog is shown with,
        // closes the screen; other kinds and outcomes are ignored.
        optionsViewModel.state.observe(this) { result ->
            if (result.kind == DialogEvent.Kind.FEEDBACK && result.outcome is DialogOutcome.Done) {
                finish()
            }
        }
    }

    private fun observeState() {
        presenter.setActionListener { state ->
            when(state){
                is DialogAction.Confirm -> viewModel.submit()
                is DialogAction.Dismiss -> {
                    finish()
                }
                else -> {}
            }
        }
        // Dismissing the request dialog cancels any pending delayed finish, so the screen is not
        // closed a second time.
        presenter.setDismissListener { job?.cancel() }
    }

    private fun launchFinishDelay() {
        // The job is kept so that dismissing the dialog or destroying the activity can cancel the
        // delayed close.
        job = lifecycleScope.launch {
            // The success message stays visible for 3 seconds before the presenter is reset and
            // the screen finishes.
            delay(3_000L)
            presenter.reset()
            finish()
        }
    }

    private fun showExitDialog() {
        EventDialogs.showDiscardFormDialog(
            supportFragmentManager,
            DialogEvent.Kind.FEEDBACK
        )

    }

    private fun showOptionsDialog() {
        EventDialogs.showFeedbackDialog(
            supportFragmentManager,
            DialogEvent.Kind.FEEDBACK_OPTION,
            viewModel.selectedType,
            viewModel.typeListener
        )

    }

    /**
     * While submitting is false, back shows the discard dialog instead of closing; once it is
     * true, back behaves normally.
     */
    override fun onBackPressed() {
        if (!viewModel.submitting) {
            showExitDialog()
        } else {
            super.onBackPressed()
        }
    }

}
