package com.solrelin.android.presentation.view.events.create

import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.placepicker.PickerAction
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.timepicker.MaterialTimePicker
import com.solrelin.android.R
import app.binding2.ActivityEventCreateBinding
import dialog.DialogAction
import app.dialog2.DialogViewModel
import app.listener.IndexedListener
import dialog.InfoDialog
import app.dialog2.RequestDialogPresenter
import eventdialog.EventDialogs
import extensions.formatDate
import extensions.getSelectedTags
import extensions.getSelectedTagsMap
import extensions.toDate
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import mapper.getErrorMessage
import model.BusinessModel
import model.Category
import app.navigation.ActivityNavigator
import online.OnlineOptions
import app.business.model.Ordinal
import options.Recurrence
import progress.ProgressState
import java.util.Locale
import java.util.UUID
import javax.inject.Inject

class ActivityEventCreate : EventCreateInjectableViewEvent() {

    @Inject
    lateinit var workManager: WorkManager
    private var job: Job? = null

    private lateinit var binding: ActivityEventCreateBinding
    private val viewModel: ActivityEventCreateViewModel by viewModels()
    private val sharedViewModel: DialogViewModel by viewModels()

    private val progressHelper: RequestDialogPresenter by lazy {
        RequestDialogPresenter(this, RequestDialogPresenter.Mode.CREATE_EVENT)
    }

    private val createResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            // A result with no data intent leaves the selected tags unchanged.
            result.data?.let { intent ->
                val categories = intent.getSelectedTags()
                val categoryMap = intent.getSelectedTagsMap()
                viewModel.updateAgeRange(
                    categories,
                    categoryMap
                )
            }
        }
    }

    override fun onLocationSelected(model: BusinessModel?) {
        super.onLocationSelected(model)
        viewModel.selectedTagsMap.postValue(model)
    }

    override fun onImagePicked(img: Uri?) {
        super.onImagePicked(img)
        // A null image from the picker is ignored, so an earlier image stays selected.
        img?.let { viewModel.imageUri.postValue(it) }
    }


    /**
     * When the view model reports expanded, the screen closes with RESULT_OK straight away;
     * otherwise the user is asked to confirm discarding the form.
     */
    override fun onBackPressed() {
        if (!viewModel.isExpanded()) showExitConfirmation() else {
            setResult(RESULT_OK)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_event_create)
        applyStatusBarInset(binding.appBarLayout)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // The view model observes the lifecycle, so it gets the activity's lifecycle callbacks.
        lifecycle.addObserver(viewModel)
        observeProgressEvents()
        observeUiActions()
        observeEventResult()
        // The empty observer keeps the title mediator active so that its sources are combined
        // while the screen is alive.
        viewModel.titleMediator.observe(this) { }
    }

    override fun onDestroy() {
        super.onDestroy()
        job?.cancel()
    }

    /**
     * Every menu item is reported as handled, but only the home button acts.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) onBackPressed()
        return true
    }


    /**
     * Picker dialogs restored by the fragment manager after recreation lose their listeners, so
     * each one is found by the tag it was shown with and wired to the current view model again. A
     * tag that differs from the one used when showing leaves that dialog without a listener.
     */
    override fun onResume() {
        super.onResume()
        // Re-attach listeners to picker dialogs restored by the fragment manager
        (supportFragmentManager.findFragmentByTag("date_start") as? MaterialDatePicker<*>)?.addOnPositiveButtonClickListener(
            viewModel.getStartDate()
        )

        val startTimePicker = supportFragmentManager.findFragmentByTag("time_start")
        if (startTimePicker is MaterialTimePicker) {
            startTimePicker.addOnPositiveButtonClickListener {
                viewModel.setStartTime(startTimePicker.hour, startTimePicker.minute)
            }
        }
        (supportFragmentManager.findFragmentByTag("date_finish") as? MaterialDatePicker<*>)?.addOnPositiveButtonClickListener(
            viewModel.getEndDate()
        )
        // The time pickers read hour and minute from the picker itself when confirmed, since the
        // lambda given at show time does not survive recreation.
        val finishTimePicker = supportFragmentManager.findFragmentByTag("time_finish")
        if (finishTimePicker is MaterialTimePicker) {
            finishTimePicker.addOnPositiveButtonClickListener {
                viewModel.setEndTime(finishTimePicker.hour, finishTimePicker.minute)
            }
        }
        (supportFragmentManager.findFragmentByTag("ages_allowed") as? IndexedListener)?.onSelect(
            viewModel.getAgeCategory()
        )
        (supportFragmentManager.findFragmentByTag("online_type") as? IndexedListener)?.onSelect(
            viewModel.getSelectedType()
        )
        (supportFragmentManager.findFragmentByTag("online_platform") as? IndexedListener)?.onSelect(
            viewModel.getPlatform()

        )
        (supportFragmentManager.findFragmentByTag("recurring") as? IndexedListener)?.onSelect(
            viewModel.getRecurring()
        )

        (supportFragmentManager.findFragmentByTag("advanceD_recurring") as? IndexedListener)?.onSelect(
            viewModel.getAdvanceRecurring()
        )
    }

    private fun observeProgressEvents() {
        // Retry is handed to the view model, and Close ends the screen without setting a result.
        progressHelper.setStateListener { state ->
            if (state is ProgressState.Retry) {
                viewModel.retry()
            } else if (state is ProgressState.Close) {
                finish()
            }
        }
        // Cancel stops only the pending delayed finish held in job, not the work itself.
        progressHelper.setCancelListener {
            job?.cancel()
        }
    }

    private fun observeEventResult() {
        // Only a positive answer to the event-create dialog closes the screen, which is the
        // discard confirmation shown from back press.
        sharedViewModel.eventsLiveData.observe(this) { result ->
            if (result.type == InfoDialog.InfoType.EVENT_CREATE && result.action is DialogAction.Positive) finish()
        }
    }

    private fun observeUiActions() {
        viewModel.events.observe(this) { action ->
            when (action) {
                PickerAction.Initial -> Unit
                PickerAction.Cancel -> onBackPressed()
                PickerAction.PickImage -> openImagePicker()
                PickerAction.Reset -> viewModel.reset()
                PickerAction.NavigatePlaces -> ActivityNavigator.openPlacePicker(this, getPlacePickerLauncher())
                is PickerAction.DateStart -> showStartDatePicker()
                is PickerAction.DateFinish -> showFinishDatePicker()
                is PickerAction.Recurring -> showRecurringPicker()
                is PickerAction.AgeRange -> showAdvanceDatePicker()
                is PickerAction.AgesAllowed -> showCategoryPicker()
                is PickerAction.Success -> showOnlineTypePicker()
                is PickerAction.PlatformSelection -> showOnlinePlatformPicker()
                is PickerAction.Message -> showMessage(action.message)
                is PickerAction.Work -> observeWorkState(action.uuid)
                is PickerAction.TagActivity -> ActivityNavigator.openTagPicker(
                    this,
                    viewModel.getTagList(),
                    viewModel.getTagMap(),
                    createResultLauncher
                )
                is PickerAction.TimeStart -> showStartTimePicker()
                is PickerAction.TimeFinish -> showFinishTimePicker()
            }

        }
    }

    /**
     * The work id comes from the view model, and the observer is bound to this activity, so it
     * stops when the activity is destroyed.
     */
    private fun observeWorkState(uuid: UUID) {
        workManager.getWorkInfoByIdLiveData(uuid)
            .observe(this) { workInfo ->
                when (workInfo.state) {
                    // Blocked work is treated the same as a failure here, so the dialog shows an
                    // error and the form progress is hidden.
                    WorkInfo.State.FAILED, WorkInfo.State.BLOCKED, WorkInfo.State.CANCELLED -> {
                        progressHelper.showError(getErrorMessage(workInfo))
                        viewModel.hideProgress()
                    }
                    // On success the loading flag stays set while the success state is shown, and
                    // the activity then closes after a delay.
                    WorkInfo.State.SUCCEEDED -> {
                        viewModel.isLoading(true)
                        progressHelper.showSuccess()
                        scheduleFinish()
                    }
                    // Both the dialog state and its visibility are set, because the dialog may not
                    // be on screen yet when work starts running.
                    WorkInfo.State.RUNNING -> {
                        progressHelper.showProgress()
                        progressHelper.show()

                        viewModel.showProgress()
                    }
                    else -> Unit
                }
            }
    }

    /**
     * The job is kept so that cancelling from the progress dialog or destroying the activity stops
     * the delayed finish. After 3000 ms the dialog is reset and the activity returns RESULT_OK.
     */
    private fun scheduleFinish() {
        job = lifecycleScope.launch {
            delay(3000)
            progressHelper.reset()
            setResult(RESULT_OK)
            finish()
        }
    }

    private fun showStartDatePicker() {
        EventDialogs.showDatePicker(
            supportFragmentManager,
            "date_start",
            viewModel.getStartDateParts(),
            viewModel.getStartDate()
        )
    }

    private fun showFinishDatePicker() {
        EventDialogs.showDatePicker(
            supportFragmentManager,
            "date_finish",
            viewModel.getEndDateParts(),
            viewModel.getEndDate()
        )
    }

    private fun showExitConfirmation() {
        EventDialogs.showDiscardFormDialog(
            supportFragmentManager,
            InfoDialog.InfoType.EVENT_CREATE
        )
    }


    private fun showOnlineTypePicker() {
        // The list index is -1 when the current value is not one of the listed options.
        val index = OnlineOptions.Values.types().indexOf(viewModel.getOnlineType())
        EventDialogs.showOnlineTypeDialog(
            supportFragmentManager,
            index,
            viewModel.getSelectedType()
        )
    }

    private fun showOnlinePlatformPicker() {
        val index = OnlineOptions.Values.platforms().indexOf(OnlineOptions.toPlatform(viewModel.getOnlinePlatform()))
        EventDialogs.showPlatformDialog(
            supportFragmentManager,
            index,
            viewModel.getPlatform()
        )
    }

    private fun showCategoryPicker() {
        // An empty key is passed when no age category is set, so the lookup gets an empty string
        // rather than null.
        val category = Category.lookup(viewModel.agesAllowed.value?.key ?: "")
        EventDialogs.showAgesDialog(
            supportFragmentManager,
            category,
            viewModel.getAgeCategory()
        )
    }


    private fun showRecurringPicker() {
        // Keys are lowercased with Locale.ROOT so that the lookup does not depend on the device
        // language.
        val recurrence = Recurrence.lookup(viewModel.recurrence.value?.key?.lowercase(Locale.ROOT) ?: "")
        EventDialogs.showRecurringOptionsDialog(
            supportFragmentManager,
            recurrence,
            viewModel.getRecurring()
        )
    }

    private fun showAdvanceDatePicker() {
        // The advanced recurrence dialog also gets the start date, formatted, or null when no
        // start date is set.
        val ordinal = Ordinal.lookup(viewModel.advancedRecurring.value?.key?.lowercase(Locale.ROOT) ?: "")
        EventDialogs.showAdvancedRecurringDialog(
            supportFragmentManager,
            ordinal,
            viewModel.startDateMillis.value?.toDate()?.formatDate(),
            viewModel.getAdvanceRecurring()
        )

    }

    private fun showStartTimePicker() {
        EventDialogs.showTimePicker(
            supportFragmentManager,
            "time_start",
            viewModel.getStartTime()
        ) { hour, minute ->
            viewModel.setStartTime(hour, minute)
        }
    }

    private fun showFinishTimePicker() {
        EventDialogs.showTimePicker(
            supportFragmentManager,
            "time_finish",
            viewModel.getEndTime()
        ) { hour, minute ->
            viewModel.setEndTime(hour, minute)
        }
    }
}
