/*
 * Runs the event edit screen. It binds ActivityEventEditViewModel to the layout and turns each
 * PickerAction the view model emits into a dialog, picker, navigation step or WorkManager
 * observation. Picker results flow back into the view model through its listeners. The status of
 * the submitted work drives the RequestDialogPresenter and decides when the activity finishes. The
 * view model's hasNewPoster and saved flags, together with the pending job, decide what back
 * navigation does. onCreate registers its observers before loading the intent, and onResume
 * re-attaches listeners to dialogs the FragmentManager restored under known tags.
 */
package com.solrelin.android.presentation.view.events.edit

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.timepicker.MaterialTimePicker
import com.solrelin.android.R
import app.placepicker.PickerAction
import app.binding2.ActivityEventEditBinding
import app.dialog2.ActionDialog
import app.dialog2.ButtonAction
import app.dialog2.DialogViewModel
import app.dialog.SelectionDialog
import app.dialog2.RequestDialogPresenter
import app.business.model.AgesAllowed
import app.business.model.Ordinal
import app.business.model.Recurrence
import app.format.TitleFormatter
import app.model.BusinessModel
import app.model.InfoType
import eventdialog.EventDialogs
import app.extensions.formatDayOfWeek
import app.extensions.getSelectedTags
import app.extensions.getSelectedTagsMap
import app.extensions.toDate
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.mapper.WorkErrorMapper.getErrorMessage
import app.navigation.ActivityNavigator
import data.target.ShareTarget
import state.DialogState
import java.util.UUID
import javax.inject.Inject

class ActivityEventEdit : EventEditInjectableActivity() {

    /**
     * Injected field that observeWorkStatus reads, so injection must happen before any Work action
     * is handled.
     */
    @Inject
    lateinit var workManager: WorkManager

    private val viewModel: ActivityEventEditViewModel by viewModels()
    /**
     * Activity-scoped DialogViewModel whose state delivers ActionDialog button results to
     * observeDialogResults.
     */
    private val posterViewModel: DialogViewModel by viewModels()

    /**
     * Created lazily on first use and shared by setupNavigationCallbacks, observeWorkStatus and
     * finishAfterDelay, so they all drive the same request dialog.
     */
    private val navigator by lazy {
        RequestDialogPresenter(this, RequestDialogPresenter.RequestType.EDIT_EVENT)
    }

    /**
     * Registered when the activity is constructed, as activity result launchers must be. The
     * Reload action passes it to openTagSelection. On RESULT_OK with non-null data the chosen tags
     * and tag map replace the view model's selection. A cancelled or empty result leaves the
     * selection unchanged.
     */
    val imageLauncher = registerForActivityResult(
        StartActivityForResult(),
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            val data = result.data
            if (data != null) {
                val tags = data.getSelectedTags()
                val tagMap = data.getSelectedTagsMap()
                viewModel.updateSelectedTags(tags, tagMap)
            }
        }
    }

    /**
     * Holds the delayed finish started by finishAfterDelay so that onDestroy and the navigator's
     * dismiss listener can cancel it.
     */
    private var job: Job? = null
    private lateinit var binding: ActivityEventEditBinding

    override fun onLocationSelected(place: BusinessModel?) {
        super.onLocationSelected(place)
        // Uses postValue, so the venue update is queued on the main thread rather than set
        // immediately.
        viewModel.venue.postValue(place)
    }

    override fun onImagePicked(uri: Uri?) {
        super.onImagePicked(uri)
        // A null uri does nothing. Otherwise the picked uri is sent to the image screen together
        // with the event id and the current posterUrl, and the result comes back through
        // onDataResult.
        uri?.let {
            ActivityNavigator.instance.openImageForResult(
                this,
                dataResultLauncher,
                ShareTarget.DocumentTarget(
                    "events",
                    viewModel.eventId(),
                    it.toString(),
                    viewModel.posterUrl,
                ),
            )
        }
    }

    override fun onDataResult(intent: Intent?) {
        super.onDataResult(intent)
        // Acts only when an "image_url" extra is present. It marks the poster as new so back
        // navigation asks about it, then updates both the cover LiveData and posterUrl.
        intent?.getStringExtra("image_url")?.let {
            viewModel.hasNewPoster = true
            viewModel.cover.postValue(it)
            viewModel.posterUrl = it
        }
    }

    override fun onBackPressed() {
        // The branch order matters: a new poster is checked first. For example, with hasNewPoster
        // true and saved true, the poster discard dialog still appears. Only when there is no new
        // poster and the form is saved does the activity finish with RESULT_OK and the form.
        when {
            viewModel.hasNewPoster -> {
                showConfirmEditWithPosterDialog()
            }
            viewModel.saved.not() -> {
                showConfirmEditDialog()
            }
            else -> {
                finishWithResult(true)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_event_edit)
        val appBarLayout = binding.appBarLayout
        applyStatusBarInset(appBarLayout)

        binding.setViewModel(viewModel)
        // Without a lifecycle owner, the layout's LiveData bindings would not refresh.
        binding.setLifecycleOwner(this)

        setupNavigationCallbacks()
        observeActions()
        observeDialogResults()

        // An empty observer keeps titleMediator active, because a MediatorLiveData only collects
        // from its sources while it is observed.
        viewModel.titleMediator.observe(this@ActivityEventEdit) {}

        // Runs after all observers are registered, so actions and dialog results emitted while
        // loading are not missed.
        viewModel.loadFromIntent(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels a pending finishAfterDelay.
        job?.cancel()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the home button is handled, and it behaves like back. The method returns true for
        // every item.
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
        }
        return true
    }

    override fun onResume() {
        // The FragmentManager restores dialogs after recreation, but their listeners are lost.
        // They are looked up here by the same tags they were shown under and wired back to the
        // view model. A dialog that is not showing yields null and is skipped.
        super.onResume()
        (supportFragmentManager.findFragmentByTag("date_start") as? MaterialDatePicker<Long>)?.let { dialog ->
            dialog.addOnPositiveButtonClickListener(viewModel.startDateListener)
        }
        (supportFragmentManager.findFragmentByTag("time_start") as? MaterialTimePicker)?.let { dialog ->
            dialog.addOnPositiveButtonClickListener { _ ->
                viewModel.updateStartDateTime(dialog.hour, dialog.minute)
            }
        }
        (supportFragmentManager.findFragmentByTag("date_finish") as? MaterialDatePicker<Long>)?.let { dialog ->
            dialog.addOnPositiveButtonClickListener(viewModel.endDateListener)
        }
        (supportFragmentManager.findFragmentByTag("time_finish") as? MaterialTimePicker)?.let { dialog ->
            dialog.addOnPositiveButtonClickListener { _ ->
                viewModel.updateEndDateTime(dialog.hour, dialog.minute)
            }
        }
        (supportFragmentManager.findFragmentByTag("ages_allowed") as? SelectionDialog)?.let { dialog ->
            dialog.setListener(viewModel.ageListener)
        }
        (supportFragmentManager.findFragmentByTag("online_type") as? SelectionDialog)?.let { dialog ->
            dialog.setListener(viewModel.categoryListener)
        }
        (supportFragmentManager.findFragmentByTag("online_platform") as? SelectionDialog)?.let { dialog ->
            dialog.setListener(viewModel.categoryKeyListener)
        }
        (supportFragmentManager.findFragmentByTag("recurring") as? SelectionDialog)?.let { dialog ->
            dialog.setListener(viewModel.ageLevelListener)
        }
        (supportFragmentManager.findFragmentByTag("advanceD_recurring") as? SelectionDialog)?.let { dialog ->
            dialog.setListener(viewModel.ageCategoryListener)
        }
    }

    private fun finishWithResult(result: Boolean) {
        // The "event" extra is attached to the intent, but the intent is delivered only when
        // result is true. With false the activity finishes without setting a result.
        Intent().also { upIntent ->
            upIntent.putExtra("event", viewModel.currentEventForm())
            if (result) {
                setResult(RESULT_OK, upIntent)
            }
            finish()
        }
    }

    private fun finishAfterDelay() {
        // Waits 3000 ms so the success state stays visible, then resets the navigator and returns
        // RESULT_OK without data. Dismissing the navigator cancels this job first.
        job = lifecycleScope.launch {
            delay(3000)
            navigator.reset()
            setResult(RESULT_OK)
            finish()
        }
    }

    private fun observeActions() {
        // Same actions as on the create screen (see ActivityEventCreate.observeUiActions); Reset
        // asks to delete the current poster.
        viewModel.eventsLiveData.observe(this@ActivityEventEdit) { event ->
            val action = event as PickerAction
            when (action) {
                PickerAction.Done -> Unit
                PickerAction.Cancel -> onBackPressed()
                PickerAction.Previous -> pickImage()
                PickerAction.Reset -> showDeletePosterDialog()
                PickerAction.Dismiss -> ActivityNavigator.instance.openPredictionsForResult(this@ActivityEventEdit, placeIdLauncher, ActivityNavigator.PlaceType.ALL)
                is PickerAction.DateStart -> showDateStartPicker()
                is PickerAction.DateFinish -> showDateFinishPicker()
                PickerAction.Retry -> showRecurrencePicker()
                PickerAction.Initial -> showRecurrenceEndDate()
                is PickerAction.Success -> showAgesAllowedPicker()
                PickerAction.Next -> showOnlineTypePicker()
                PickerAction.Back -> showOnlinePlatformPicker()
                is PickerAction.Message -> showToast(action.message)
                is PickerAction.Work -> observeWorkStatus(action.uuid)
                // Opens tag selection seeded with the current tags and tag map, and the result
                // returns through imageLauncher.
                PickerAction.Reload -> ActivityNavigator.instance.openTagSelection(this@ActivityEventEdit, viewModel.selectedTags, viewModel.selectedTagsMap, imageLauncher)
                is PickerAction.TimeStart -> showStartTimePicker()
                is PickerAction.TimeFinish -> showFinishTimePicker()
            }
        }
    }

    private fun observeDialogResults() {
        // Both discard sources finish on a positive button without setting a result, so the edits
        // are dropped. A positive DELETE_POSTER result deletes the poster. Other buttons and
        // sources do nothing.
        posterViewModel.state.observe(this@ActivityEventEdit) { result ->
            when (result.source) {
                ActionDialog.Source.EVENT_EDIT, ActionDialog.Source.EVENT_EDIT_WITH_POSTER -> {
                    if (result.button is ButtonAction.Positive) {
                        finish()
                    }
                }
                ActionDialog.Source.DELETE_POSTER -> {
                    if (result.button is ButtonAction.Positive) {
                        viewModel.deletePoster()
                    }
                }
                else -> Unit
            }
        }
    }

    private fun observeWorkStatus(workId: UUID) {
        // Each Work action adds a new observer for that id. SUCCEEDED marks the form saved, shows
        // success and schedules the delayed finish. RUNNING shows progress in both the navigator
        // and the view model. FAILED, BLOCKED and CANCELLED show the mapped error and hide
        // progress. ENQUEUED falls through to the else branch.
        workManager.getWorkInfoByIdLiveData(workId).observe(this@ActivityEventEdit) { workInfo ->
            when (workInfo.state) {
                WorkInfo.State.SUCCEEDED -> {
                    viewModel.saved = true
                    navigator.showSuccess()
                    finishAfterDelay()
                }

                WorkInfo.State.RUNNING -> {
                    navigator.show()
                    navigator.showProgress()
                    viewModel.showProgress()
                }

                WorkInfo.State.FAILED, WorkInfo.State.BLOCKED, WorkInfo.State.CANCELLED -> {
                    navigator.showError(getErrorMessage(workInfo))
                    viewModel.hideProgress()
                }

                else -> Unit
            }
        }
    }

    private fun setupNavigationCallbacks() {
        // A Failure state calls viewModel.onAttach, and a Success state finishes with the current
        // form as the result.
        navigator.setActionListener { resultState ->
            when (resultState) {
                is DialogState.Failure -> viewModel.onAttach()
                is DialogState.Success -> finishWithResult(true)
                else -> Unit
            }
        }

        // Dismissing the request dialog stops a pending delayed finish, so the user stays on the
        // screen.
        navigator.setDismissListener {
            job?.cancel()
        }
    }

    private fun showAgesAllowedPicker() {
        // Preselects from timeRange only when it holds an AgesAllowed. Otherwise an empty slug is
        // passed to InfoType.fromSlug.
        EventDialogs.showAgesDialog(
            supportFragmentManager,
            InfoType.fromSlug(
                (viewModel.timeRange.value as? AgesAllowed)?.slug.orEmpty(),
            ),
            viewModel.ageListener,
        )
    }

    private fun showConfirmEditDialog() {
        // The EVENT_EDIT source routes the answer to observeDialogResults, which finishes on
        // positive.
        EventDialogs.showDiscardFormDialog(
            supportFragmentManager,
            ActionDialog.Source.EVENT_EDIT,
        )
    }

    private fun showConfirmEditWithPosterDialog() {
        // Reached from back navigation whenever a new poster was uploaded, whether or not the form
        // is saved.
        EventDialogs.showDiscardPosterDialog(
            supportFragmentManager,
            ActionDialog.Source.EVENT_EDIT_WITH_POSTER,
        )
    }

    private fun showDateFinishPicker() {
        // The "date_finish" tag must match the lookup in onResume so that the listener survives
        // recreation.
        EventDialogs.showDatePicker(
            supportFragmentManager,
            "date_finish",
            viewModel.endDateParts,
            viewModel.endDateListener,
        )
    }

    private fun showDateStartPicker() {
        // The "date_start" tag must match the lookup in onResume so that the listener survives
        // recreation.
        EventDialogs.showDatePicker(
            supportFragmentManager,
            "date_start",
            viewModel.startDateParts,
            viewModel.startDateListener,
        )
    }

    private fun showDeletePosterDialog() {
        // A positive answer reaches viewModel.deletePoster through observeDialogResults.
        EventDialogs.showDeletePosterDialog(
            supportFragmentManager,
            ActionDialog.Source.DELETE_POSTER,
        )
    }

    private fun showOnlinePlatformPicker() {
        // If categoryKey is not among the keys, indexOf passes -1 as the selection.
        EventDialogs.showPlatformDialog(
            supportFragmentManager,
            TitleFormatter.Categories.keys.indexOf(viewModel.categoryKey),
            viewModel.categoryKeyListener,
        )
    }

    private fun showOnlineTypePicker() {
        // If category is not among the titles, indexOf passes -1 as the selection.
        EventDialogs.showOnlineTypeDialog(
            supportFragmentManager,
            TitleFormatter.Categories.titles.indexOf(viewModel.category),
            viewModel.categoryListener,
        )
    }

    private fun showRecurrenceEndDate() {
        // Derives the preselected Ordinal from ageLevel's lowercased code and falls back to FIRST
        // when findByCode returns null. The formatted start date is passed along with it.
        EventDialogs.showAdvancedRecurringDialog(
            supportFragmentManager,
            Ordinal.findByCode(
                (viewModel.ageLevel.value as? Ordinal)?.code?.lowercase().orEmpty(),
            ) ?: Ordinal.FIRST,
            getDateFormatted(),
            viewModel.ageCategoryListener,
        )
    }

    private fun showRecurrencePicker() {
        // Preselects from ageCategory's lowercased value, or from an empty string when it is not a
        // Recurrence.
        EventDialogs.showRecurringOptionsDialog(
            supportFragmentManager,
            Recurrence.lookup(
                (viewModel.ageCategory.value as? Recurrence)?.value?.lowercase().orEmpty(),
            ),
            viewModel.ageLevelListener,
        )
    }

    private fun showFinishTimePicker() {
        // The lambda here applies only to this showing. After recreation, onResume attaches a
        // listener that reads the hour and minute from the dialog.
        EventDialogs.showTimePicker(
            supportFragmentManager,
            "time_finish",
            viewModel.endTime,
        ) { hour: Int, minute: Int ->
            viewModel.updateEndDateTime(hour, minute)
        }
    }

    private fun showStartTimePicker() {
        // Same tag contract as the finish picker, but uses "time_start" and updateStartDateTime.
        EventDialogs.showTimePicker(
            supportFragmentManager,
            "time_start",
            viewModel.startTime,
        ) { hour: Int, minute: Int ->
            viewModel.updateStartDateTime(hour, minute)
        }
    }

    private fun getDateFormatted(): String? {
        // Returns null when startDate does not hold a Long, for example before a date is chosen.
        return (viewModel.startDate.value as? Long)
            ?.toDate()
            ?.formatDayOfWeek()
    }
}
