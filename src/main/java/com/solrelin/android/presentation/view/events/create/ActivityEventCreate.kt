/*
 * Drives an event-creation form whose view model posts PickerAction events that this activity
 * turns into pickers, dialogs, navigation and toasts, while picker results flow back into the view
 * model through its listeners and update methods. A Work action carries a WorkManager id, and that
 * work's state drives a progress dialog; on success the screen finishes after a short delay. The
 * pending finish is kept in one Job, which is cancelled when the progress dialog is dismissed or
 * the activity is destroyed. Picker fragments restored after recreation get their listeners back
 * in onResume, keyed by the same tags the show methods use.
 */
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
import app.dialog2.ActionDialog
import app.dialog2.ButtonAction
import app.dialog2.DialogViewModel
import app.dialog.SelectionDialog
import app.dialog2.RequestDialogPresenter
import eventdialog.EventDialogs
import app.extensions.formatDate
import app.extensions.getSelectedTags
import app.extensions.getSelectedTagsMap
import app.extensions.toDate
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.mapper.WorkErrorMapper.getErrorMessage
import app.model.BusinessModel
import app.model.InfoType
import app.navigation.ActivityNavigator
import app.format.TitleFormatter
import app.business.model.AgesAllowed
import app.business.model.Ordinal
import app.business.model.Recurrence
import state.DialogState
import java.util.Locale
import java.util.UUID
import javax.inject.Inject

class ActivityEventCreate : EventCreateInjectableActivity() {

    /**
     * Injected before use; observeWorkState reads it only after a Work action arrives, which is
     * after onCreate has run.
     */
    @Inject
    lateinit var workManager: WorkManager
    /**
     * Holds only the delayed finish started by scheduleFinish; null until the work succeeds.
     */
    private var job: Job? = null

    private lateinit var binding: ActivityEventCreateBinding
    private val viewModel: ActivityEventCreateViewModel by viewModels()
    private val sharedViewModel: DialogViewModel by viewModels()

    /**
     * Created lazily, on first use in observeProgressEvents during onCreate, so it exists before
     * any work state is observed.
     */
    private val progressHelper: RequestDialogPresenter by lazy {
        RequestDialogPresenter(this, RequestDialogPresenter.RequestType.CREATE_EVENT)
    }

    /**
     * Registered at field initialisation because activity-result launchers must be registered
     * before the activity reaches STARTED. The selection is applied only for RESULT_OK with a
     * non-null intent; a cancelled selection leaves the current tags untouched.
     */
    private val createResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            result.data?.let { intent ->
                val categories = intent.getSelectedTags()
                val categoryMap = intent.getSelectedTagsMap()
                viewModel.updateSelectedTags(
                    categories,
                    categoryMap
                )
            }
        }
    }

    /**
     * postValue hands the venue to the main thread later, so an observer sees it after this call
     * returns rather than during it.
     */
    override fun onLocationSelected(model: BusinessModel?) {
        super.onLocationSelected(model)
        viewModel.venue.postValue(model)
    }

    /**
     * A null image is ignored, so cancelling the picker keeps any image already chosen.
     */
    override fun onImagePicked(img: Uri?) {
        super.onImagePicked(img)
        img?.let { viewModel.imageUri.postValue(it) }
    }


    /**
     * When isExpanded() is false the user must confirm through the discard dialog, whose positive
     * button finishes the screen in observeEventResult; otherwise the screen closes at once with
     * RESULT_OK.
     */
    override fun onBackPressed() {
        if (!viewModel.isExpanded()) showExitConfirmation() else {
            setResult(RESULT_OK)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lifecycle owner is set so LiveData bound in the layout updates the views. The view
        // model is also added as a lifecycle observer.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_event_create)
        applyStatusBarInset(binding.appBarLayout)
        binding.setViewModel(viewModel)
        binding.setLifecycleOwner(this)
        lifecycle.addObserver(viewModel)
        observeProgressEvents()
        observeUiActions()
        observeEventResult()
        // The empty observer keeps the MediatorLiveData active; without an active observer a
        // mediator does not follow its sources, so the title would stop being recomputed.
        viewModel.titleMediator.observe(this) { }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the delayed finish so it does not run against a destroyed activity.
        job?.cancel()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returns true for every item, so no item falls through to the default handling.
        if (item.itemId == android.R.id.home) onBackPressed()
        return true
    }


    override fun onResume() {
        super.onResume()
        // Re-attach listeners to picker dialogs restored by the fragment manager
        (supportFragmentManager.findFragmentByTag("date_start") as? MaterialDatePicker<Long>)?.addOnPositiveButtonClickListener(
            viewModel.startDateListener
        )

        // The click lambda reads hour and minute from the picker itself at click time, since a
        // restored picker has no other route for its chosen time.
        val startTimePicker = supportFragmentManager.findFragmentByTag("time_start")
        if (startTimePicker is MaterialTimePicker) {
            startTimePicker.addOnPositiveButtonClickListener {
                viewModel.updateStartDateTime(startTimePicker.hour, startTimePicker.minute)
            }
        }
        (supportFragmentManager.findFragmentByTag("date_finish") as? MaterialDatePicker<Long>)?.addOnPositiveButtonClickListener(
            viewModel.endDateListener
        )
        val finishTimePicker = supportFragmentManager.findFragmentByTag("time_finish")
        if (finishTimePicker is MaterialTimePicker) {
            finishTimePicker.addOnPositiveButtonClickListener {
                viewModel.updateEndDateTime(finishTimePicker.hour, finishTimePicker.minute)
            }
        }
        (supportFragmentManager.findFragmentByTag("ages_allowed") as? SelectionDialog)?.setListener(
            viewModel.ageListener
        )
        (supportFragmentManager.findFragmentByTag("online_type") as? SelectionDialog)?.setListener(
            viewModel.categoryListener
        )
        (supportFragmentManager.findFragmentByTag("online_platform") as? SelectionDialog)?.setListener(
            viewModel.categoryKeyListener

        )
        (supportFragmentManager.findFragmentByTag("recurring") as? SelectionDialog)?.setListener(
            viewModel.ageLevelListener
        )

        (supportFragmentManager.findFragmentByTag("advanceD_recurring") as? SelectionDialog)?.setListener(
            viewModel.ageCategoryListener
        )
    }

    private fun observeProgressEvents() {
        // A Failure action calls viewModel.onAttach(), and a Success action closes the screen.
        progressHelper.setActionListener { state ->
            if (state is DialogState.Failure) {
                viewModel.onAttach()
            } else if (state is DialogState.Success) {
                finish()
            }
        }
        // Dismissing the progress dialog during the three-second wait cancels the pending finish,
        // so the screen stays open.
        progressHelper.setDismissListener {
            job?.cancel()
        }
    }

    private fun observeEventResult() {
        // Reacts only to the positive button of a dialog whose source is EVENT_CREATE, so results
        // from other dialogs sharing this view model are ignored.
        sharedViewModel.state.observe(this) { result ->
            if (result.source == ActionDialog.Source.EVENT_CREATE && result.button is ButtonAction.Positive) finish()
        }
    }

    private fun observeUiActions() {
        // The form's clicks reach the view model as StateListener calls, which post these
        // actions: Previous = poster, Reset = remove the poster, Dismiss = venue, Retry =
        // recurrence, Initial = advanced recurrence, Success = ages allowed, Next = online type,
        // Back = online platform, Reload = tags.
        viewModel.eventsLiveData.observe(this) { event ->
            val action = event as PickerAction
            // The unchecked cast throws if the live data ever emits something other than a
            // PickerAction.
            when (action) {
                PickerAction.Done -> Unit
                PickerAction.Initial -> showAdvanceDatePicker()
                PickerAction.Cancel -> onBackPressed()
                PickerAction.Previous -> pickImage()
                PickerAction.Reset -> viewModel.clearError()
                PickerAction.Dismiss -> ActivityNavigator.instance.openPredictionsForResult(this, placeIdLauncher, ActivityNavigator.PlaceType.ALL)
                is PickerAction.DateStart -> showStartDatePicker()
                is PickerAction.DateFinish -> showFinishDatePicker()
                PickerAction.Retry -> showRecurringPicker()
                is PickerAction.Success -> showCategoryPicker()
                PickerAction.Next -> showOnlineTypePicker()
                PickerAction.Back -> showOnlinePlatformPicker()
                is PickerAction.Message -> showToast(action.message)
                is PickerAction.Work -> observeWorkState(action.uuid)
                PickerAction.Reload -> ActivityNavigator.instance.openTagSelection(
                    this,
                    viewModel.selectedTags,
                    viewModel.selectedTagsMap,
                    createResultLauncher
                )
                is PickerAction.TimeStart -> showStartTimePicker()
                is PickerAction.TimeFinish -> showFinishTimePicker()
            }

        }
    }

    /**
     * Each Work action adds another observer, bound to this activity's lifecycle. ENQUEUED and
     * other states fall to the else branch and change nothing.
     */
    private fun observeWorkState(uuid: UUID) {
        workManager.getWorkInfoByIdLiveData(uuid)
            .observe(this) { workInfo ->
                when (workInfo.state) {
                    WorkInfo.State.FAILED, WorkInfo.State.BLOCKED, WorkInfo.State.CANCELLED -> {
                        progressHelper.showError(getErrorMessage(workInfo))
                        viewModel.hideProgress()
                    }
                    WorkInfo.State.SUCCEEDED -> {
                        // The view model is kept in its loading state after success, and the
                        // progress dialog stays up until scheduleFinish resets it.
                        viewModel.isLoading = true
                        progressHelper.showSuccess()
                        scheduleFinish()
                    }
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
     * Waits 3000 ms so the success state stays visible, then resets the progress dialog and
     * finishes with RESULT_OK. The coroutine runs in lifecycleScope and is also stored in job for
     * explicit cancellation.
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
            viewModel.startDateParts,
            viewModel.startDateListener
        )
    }

    private fun showFinishDatePicker() {
        EventDialogs.showDatePicker(
            supportFragmentManager,
            "date_finish",
            viewModel.endDateParts,
            viewModel.endDateListener
        )
    }

    private fun showExitConfirmation() {
        EventDialogs.showDiscardFormDialog(
            supportFragmentManager,
            ActionDialog.Source.EVENT_CREATE
        )
    }


    private fun showOnlineTypePicker() {
        // indexOf returns -1 when the current category is not among the titles, and that -1 is
        // passed to the dialog unchanged; a category equal to the second title gives index 1.
        val index = TitleFormatter.Categories.titles.indexOf(viewModel.category)
        EventDialogs.showOnlineTypeDialog(
            supportFragmentManager,
            index,
            viewModel.categoryListener
        )
    }

    private fun showOnlinePlatformPicker() {
        // Same lookup as the online type picker but against the key list, so -1 likewise means no
        // match.
        val index = TitleFormatter.Categories.keys.indexOf(viewModel.categoryKey)
        EventDialogs.showPlatformDialog(
            supportFragmentManager,
            index,
            viewModel.categoryKeyListener
        )
    }

    private fun showCategoryPicker() {
        // When timeRange does not hold an AgesAllowed, the lookup receives an empty slug.
        val category = InfoType.fromSlug((viewModel.timeRange.value as? AgesAllowed)?.slug ?: "")
        EventDialogs.showAgesDialog(
            supportFragmentManager,
            category,
            viewModel.ageListener
        )
    }


    private fun showRecurringPicker() {
        // Lowercasing with Locale.ROOT keeps the key independent of the device language, for
        // example Turkish dotted and dotless i.
        val recurrence = Recurrence.lookup((viewModel.ageCategory.value as? Recurrence)?.key?.lowercase(Locale.ROOT) ?: "")
        EventDialogs.showRecurringOptionsDialog(
            supportFragmentManager,
            recurrence,
            viewModel.ageLevelListener
        )
    }

    private fun showAdvanceDatePicker() {
        // Falls back to Ordinal.FIRST when ageLevel holds no Ordinal or its code is not found. The
        // start date is formatted only when startDate holds a Long; otherwise null is passed.
        val ordinal = Ordinal.findByCode((viewModel.ageLevel.value as? Ordinal)?.code?.lowercase(Locale.ROOT) ?: "") ?: Ordinal.FIRST
        EventDialogs.showAdvancedRecurringDialog(
            supportFragmentManager,
            ordinal,
            (viewModel.startDate.value as? Long)?.toDate()?.formatDate(),
            viewModel.ageCategoryListener
        )

    }

    /**
     * The tag must stay equal to the one looked up in onResume. The callback and the
     * restored-picker listener both go through updateStartDateTime.
     */
    private fun showStartTimePicker() {
        EventDialogs.showTimePicker(
            supportFragmentManager,
            "time_start",
            viewModel.startTime
        ) { hour: Int, minute: Int ->
            viewModel.updateStartDateTime(hour, minute)
        }
    }

    /**
     * Mirrors the start time picker, using the finish tag and updateEndDateTime.
     */
    private fun showFinishTimePicker() {
        EventDialogs.showTimePicker(
            supportFragmentManager,
            "time_finish",
            viewModel.endTime
        ) { hour: Int, minute: Int ->
            viewModel.updateEndDateTime(hour, minute)
        }
    }
}
