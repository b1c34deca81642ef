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
import dialog.ConfirmationDialog
import dialog.DialogAnswer
import app.dialog2.DialogViewModel
import dialog.PickerDialog
import app.dialog2.RequestDialogPresenter
import domain.AgesAllowedOption
import domain.Place
import eventdialog.EventDialogs
import extensions.formatDayOfWeek
import extensions.getSelectedTags
import extensions.getSelectedTagsMap
import extensions.toDate
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import mapper.toErrorMessage
import model.EndEvent
import model.RepeatEvent
import app.navigation.ActivityNavigator
import online.OnlineOptions
import state.RequestState
import target.UploadTarget
import java.util.UUID
import javax.inject.Inject

class ActivityEventEdit : EventEditInjectableActivity() {

    @Inject
    lateinit var workManager: WorkManager

    private val viewModel: ActivityEventEditViewModel by viewModels()
    private val posterViewModel: DialogViewModel by viewModels()

    private val navigator by lazy {
        RequestDialogPresenter(this, RequestDialogPresenter.Type.EDIT_EVENT)
    }

    /**
     * The tags screen reuses this launcher; its result carries the selected tags, and nothing
     * changes when the screen returns without OK or without data.
     */
    val imageLauncher = registerForActivityResult(
        StartActivityForResult(),
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            val data = result.data
            if (data != null) {
                val tags = data.getSelectedTags()
                val tagMap = data.getSelectedTagsMap()
                viewModel.setTags(tags, tagMap)
            }
        }
    }

    private var job: Job? = null
    private lateinit var binding: ActivityEventEditBinding

    override fun onPlaceSelected(place: Place?) {
        super.onPlaceSelected(place)
        viewModel.getPlace().p(place)
    }

    /**
     * A null uri means the picker was cancelled, so nothing is uploaded.
     */
    override fun onImagePicked(uri: Uri?) {
        super.onImagePicked(uri)
        uri?.let {
            ActivityNavigator.openUpload(
                this,
                getUploadLauncher(),
                UploadTarget.Document(
                    "events",
                    viewModel.getEventId(),
                    it.toString(),
                    viewModel.getPosterName(),
                ),
            )
        }
    }

    /**
     * The poster is only marked as new when the upload returns an image url, which later makes
     * back navigation ask for confirmation.
     */
    override fun onImageUploaded(intent: Intent?) {
        super.onImageUploaded(intent)
        intent?.getStringExtra("image_url")?.let {
            viewModel.setHasNewPoster(true)
            viewModel.getPosterUrl().p(it)
            viewModel.onPosterUploaded(it)
        }
    }

    /**
     * A newly uploaded poster takes priority over the unsaved-changes prompt, so the user is
     * warned about the poster first; only when nothing is pending does the screen close with the
     * current event as its result.
     */
    override fun onBackPressed() {
        when {
            viewModel.hasNewPoster() -> {
                showConfirmEditWithPosterDialog()
            }
            viewModel.isSaved().not() -> {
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

        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        setupNavigationCallbacks()
        observeActions()
        observeDialogResults()

        // An empty observer keeps the title LiveData active so that its value stays current even
        // without a bound view.
        viewModel.getTitle().observe(this@ActivityEventEdit) {}

        // Initialisation runs last, after all observers are attached, so actions emitted during
        // init are not missed.
        viewModel.init(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        job?.cancel()
    }

    /**
     * Every menu item is reported as handled; only the up button has an effect, and it follows the
     * same path as the back button.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
        }
        return true
    }

    /**
     * Dialogs shown before a configuration change are restored by the fragment manager without
     * their listeners, so each one is looked up by its tag and rewired here; the tags must match
     * the ones used when the dialog is shown.
     */
    override fun onResume() {
        super.onResume()
        (supportFragmentManager.findFragmentByTag("date_start") as? MaterialDatePicker<Long>)?.let { dialog ->
            dialog.addOnPositiveButtonClickListener(viewModel.getDateStartListener())
        }
        (supportFragmentManager.findFragmentByTag("time_start") as? MaterialTimePicker)?.let { dialog ->
            dialog.addOnPositiveButtonClickListener { _ ->
                viewModel.setStartTime(dialog.hour, dialog.minute)
            }
        }
        (supportFragmentManager.findFragmentByTag("date_finish") as? MaterialDatePicker<Long>)?.let { dialog ->
            dialog.addOnPositiveButtonClickListener(viewModel.getDateFinishListener())
        }
        (supportFragmentManager.findFragmentByTag("time_finish") as? MaterialTimePicker)?.let { dialog ->
            dialog.addOnPositiveButtonClickListener { _ ->
                viewModel.setFinishTime(dialog.hour, dialog.minute)
            }
        }
        (supportFragmentManager.findFragmentByTag("ages_allowed") as? PickerDialog)?.let { dialog ->
            dialog.setListener(viewModel.getAgesAllowedListener())
        }
        (supportFragmentManager.findFragmentByTag("online_type") as? PickerDialog)?.let { dialog ->
            dialog.setListener(viewModel.getOnlineTypeListener())
        }
        (supportFragmentManager.findFragmentByTag("online_platform") as? PickerDialog)?.let { dialog ->
            dialog.setListener(viewModel.getOnlinePlatformListener())
        }
        (supportFragmentManager.findFragmentByTag("recurring") as? PickerDialog)?.let { dialog ->
            dialog.setListener(viewModel.getRecurringListener())
        }
        (supportFragmentManager.findFragmentByTag("advanceD_recurring") as? PickerDialog)?.let { dialog ->
            dialog.setListener(viewModel.getAdvancedRecurringListener())
        }
    }

    /**
     * The event is always built and attached, but the result is set only when the flag is true;
     * with false the activity finishes without setting a result.
     */
    private fun finishWithResult(result: Boolean) {
        Intent().also { upIntent ->
            upIntent.putExtra("event", viewModel.buildEvent())
            if (result) {
                setResult(RESULT_OK, upIntent)
            }
            finish()
        }
    }

    /**
     * After a successful save the success state stays on screen for three seconds before the
     * activity closes; the job is kept so that dismissing the dialog or destroying the activity
     * cancels the pending finish.
     */
    private fun finishAfterDelay() {
        job = lifecycleScope.launch {
            delay(3000)
            navigator.reset()
            setResult(RESULT_OK)
            finish()
        }
    }

    private fun observeActions() {
        viewModel.getActions().observe(this@ActivityEventEdit) { action ->
            when (action) {
                PickerAction.Idle -> Unit
                PickerAction.Back -> onBackPressed()
                PickerAction.PickImage -> pickImage()
                PickerAction.DeletePoster -> showDeletePosterDialog()
                PickerAction.PickPlace -> ActivityNavigator.openPlacePicker(this@ActivityEventEdit, getPlaceLauncher())
                is PickerAction.PickDateStart -> showDateStartPicker()
                is PickerAction.PickDateFinish -> showDateFinishPicker()
                is PickerAction.PickRecurring -> showRecurrencePicker()
                is PickerAction.PickAdvancedRecurring -> showRecurrenceEndDate()
                is PickerAction.PickAgesAllowed -> showAgesAllowedPicker()
                is PickerAction.PickOnlineType -> showOnlineTypePicker()
                is PickerAction.PickOnlinePlatform -> showOnlinePlatformPicker()
                is PickerAction.Message -> showMessage(action.message)
                is PickerAction.ObserveWork -> observeWorkStatus(action.workId)
                is PickerAction.PickTags -> ActivityNavigator.openTags(this@ActivityEventEdit, viewModel.getTags(), viewModel.getTagsMap(), imageLauncher)
                is PickerAction.PickTimeStart -> showStartTimePicker()
                is PickerAction.PickTimeFinish -> showFinishTimePicker()
            }
        }
    }

    /**
     * Confirming either edit dialog closes the screen without setting a result; only a confirmed
     * delete removes the poster, and any other request is ignored.
     */
    private fun observeDialogResults() {
        posterViewModel.getResults().observe(this@ActivityEventEdit) { result ->
            when (result.request) {
                ConfirmationDialog.Request.EVENT_EDIT, ConfirmationDialog.Request.EVENT_EDIT_WITH_POSTER -> {
                    if (result.answer is DialogAnswer.Positive) {
                        finish()
                    }
                }
                ConfirmationDialog.Request.DELETE_POSTER -> {
                    if (result.answer is DialogAnswer.Positive) {
                        viewModel.deletePoster()
                    }
                }
                else -> Unit
            }
        }
    }

    /**
     * Each save emits a new work id, and its status is observed for the lifetime of this activity;
     * RUNNING shows progress, SUCCEEDED marks the event saved, and FAILED, BLOCKED and CANCELLED
     * are all reported as errors.
     */
    private fun observeWorkStatus(workId: UUID) {
        workManager.getWorkInfoByIdLiveData(workId).observe(this@ActivityEventEdit) { workInfo ->
            when (workInfo.state) {
                WorkInfo.State.SUCCEEDED -> {
                    viewModel.setSaved(true)
                    navigator.showSuccess()
                    finishAfterDelay()
                }

                WorkInfo.State.RUNNING -> {
                    navigator.show()
                    navigator.showProgress()
                    viewModel.onSaving()
                }

                // BLOCKED is treated as a failure here, so the user sees an error and the view
                // model can offer a retry.
                WorkInfo.State.FAILED, WorkInfo.State.BLOCKED, WorkInfo.State.CANCELLED -> {
                    navigator.showError(workInfo.toErrorMessage())
                    viewModel.onSaveFailed()
                }

                else -> Unit
            }
        }
    }

    private fun setupNavigationCallbacks() {
        navigator.setOnStateListener { resultState ->
            when (resultState) {
                is RequestState.Retry -> viewModel.retry()
                is RequestState.Completed -> finishWithResult(true)
                else -> Unit
            }
        }

        // Dismissing the request dialog cancels a pending delayed finish, so the user stays on the
        // screen instead of being closed out under them.
        navigator.setOnDismissListener {
            job?.cancel()
        }
    }

    private fun showAgesAllowedPicker() {
        EventDialogs.showAgesAllowed(
            fm = supportFragmentManager,
            items = AgesAllowedOption.fromValue(
                viewModel.getAgesAllowed().value?.value.orEmpty(),
            ),
            listener = viewModel.getAgesAllowedListener(),
        )
    }

    private fun showConfirmEditDialog() {
        EventDialogs.showConfirmEdit(
            fm = supportFragmentManager,
            tag = ConfirmationDialog.Request.EVENT_EDIT,
        )
    }

    private fun showConfirmEditWithPosterDialog() {
        EventDialogs.showConfirmEditWithPoster(
            fm = supportFragmentManager,
            tag = ConfirmationDialog.Request.EVENT_EDIT_WITH_POSTER,
        )
    }

    private fun showDateFinishPicker() {
        EventDialogs.showDate(
            fm = supportFragmentManager,
            tag = "date_finish",
            dateFormatted = viewModel.getDateFinish(),
            listener = viewModel.getDateFinishListener(),
        )
    }

    private fun showDateStartPicker() {
        EventDialogs.showDate(
            fm = supportFragmentManager,
            tag = "date_start",
            dateFormatted = viewModel.getDateStart(),
            listener = viewModel.getDateStartListener(),
        )
    }

    private fun showDeletePosterDialog() {
        EventDialogs.showDeletePoster(
            fm = supportFragmentManager,
            tag = ConfirmationDialog.Request.DELETE_POSTER,
        )
    }

    /**
     * If the current platform is not in the list, indexOf gives -1, which is passed on as the
     * selected index.
     */
    private fun showOnlinePlatformPicker() {
        EventDialogs.showOnlinePlatform(
            fm = supportFragmentManager,
            selectedIndex = OnlineOptions.Values.platforms().indexOf(OnlineOptions.toPlatform(viewModel.getOnlinePlatform())),
            listener = viewModel.getOnlinePlatformListener(),
        )
    }

    /**
     * The selected index is -1 when the current online type is not among the known types.
     */
    private fun showOnlineTypePicker() {
        EventDialogs.showOnlineType(
            fm = supportFragmentManager,
            selectedIndex = OnlineOptions.Values.types().indexOf(viewModel.getOnlineType()),
            listener = viewModel.getOnlineTypeListener(),
        )
    }

    /**
     * The recurrence end date picker takes the start date, formatted with its day of week, as its
     * minimum date; it is null when no start timestamp is set.
     */
    private fun showRecurrenceEndDate() {
        EventDialogs.showEndEvent(
            fm = supportFragmentManager,
            items = EndEvent.fromValue(
                viewModel.getEndEvent().value?.value?.lowercase().orEmpty(),
            ),
            minDate = getDateFormatted(),
            listener = viewModel.getAdvancedRecurringListener(),
        )
    }

    private fun showRecurrencePicker() {
        EventDialogs.showRecurring(
            fm = supportFragmentManager,
            items = RepeatEvent.fromValue(
                viewModel.getRepeatEvent().value?.value?.lowercase().orEmpty(),
            ),
            listener = viewModel.getRecurringListener(),
        )
    }

    private fun showFinishTimePicker() {
        EventDialogs.showTime(
            fm = supportFragmentManager,
            tag = "time_finish",
            time = viewModel.getTimeFinish(),
        ) { hour, minute ->
            viewModel.setFinishTime(hour, minute)
        }
    }

    private fun showStartTimePicker() {
        EventDialogs.showTime(
            fm = supportFragmentManager,
            tag = "time_start",
            time = viewModel.getTimeStart(),
        ) { hour, minute ->
            viewModel.setStartTime(hour, minute)
        }
    }

    /**
     * Returns null when the start timestamp has no value yet.
     */
    private fun getDateFormatted(): String? {
        return viewModel.getStartTimestamp()
            .value
            ?.toDate()
            ?.formatDayOfWeek()
    }
}
