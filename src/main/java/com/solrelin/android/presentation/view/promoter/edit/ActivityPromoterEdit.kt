/*
 * Runs the promoter edit screen: it binds the layout to a view model and turns that view model's
 * events into dialogs, pickers, navigation and closing the screen. Answers from confirm dialogs
 * come back through a dialog view model, tagged with the source each dialog was opened with.
 * Saving is shown in a request-dialog presenter. A Dismiss event shows success and starts a
 * 3-second timer that resets the presenter and finishes. Dismissing the presenter, or destroying
 * the activity, cancels that timer. Picked images and selected places arrive through base-class
 * callbacks that are overridden here.
 */
package com.solrelin.android.presentation.view.promoter.edit

import android.app.ActivityOptions
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.solrelin.android.R
import app.binding2.ActivityPromoterEditBinding
import app.dialog2.DialogViewModel
import app.dialog2.ActionDialog
import app.dialog2.ButtonAction
import app.dialog2.RequestDialogPresenter
import eventdialog.EventDialogs
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.model.BusinessModel
import app.navigation.ActivityNavigator
import data.target.ShareTarget.DocumentTarget
import data.target.ShareTarget.UrlTarget
import state.DialogState

class ActivityPromoterEdit : PromoterEditActivityBase() {

    private lateinit var binding: ActivityPromoterEditBinding

    private val viewModel by viewModels<ActivityPromoterEditViewModel>()

    private val pickerViewModel by viewModels<DialogViewModel>()

    /**
     * Holds only the delayed-finish coroutine from startFinishTimer, so that dismissing the
     * presenter or destroying the activity can stop finish() from running later.
     */
    private var uploadJob: Job? = null

    /**
     * Built on first access, which happens in observeStates during onCreate, with this activity as
     * its host.
     */
    private val toolbarController by lazy {
        RequestDialogPresenter(this, RequestDialogPresenter.RequestType.EDIT_PROMOTER)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_promoter_edit)

        applyStatusBarInset(binding.appBarLayout)

        binding.setViewModel(viewModel)
        binding.setLifecycleOwner(this)

        // The view model is registered as a lifecycle observer so it receives this activity's
        // lifecycle callbacks.
        lifecycle.addObserver(viewModel)

        // Listeners are registered in onCreate, before any observed event can call saveChanges or
        // finishAfterDelay.
        observeStates()
        observeEvents()
        observeResults()
    }

    private fun observeEvents() {

        viewModel.events.observe(this) { event ->

            when (event) {

                PromoterEditEvent.NavigateBack -> {
                    // NavigateBack goes through the overridden onBackPressed, so it gets the same
                    // discard-or-finish choice as the back button.
                    onBackPressed()
                }

                PromoterEditEvent.ShowDiscardDialog -> {
                    showDiscardDialog()
                }

                PromoterEditEvent.PickFromGallery -> {
                    pickImage()
                }

                PromoterEditEvent.RemovePicture -> {
                    showDeletePictureDialog()
                }

                PromoterEditEvent.TakePhoto -> {
                    openPlacesPicker()
                }

                PromoterEditEvent.SaveRequested -> {
                    saveChanges()
                }

                is PromoterEditEvent.Message -> {
                    showToast(event.message)
                }

                PromoterEditEvent.Dismiss -> {
                    finishAfterDelay()
                }

                PromoterEditEvent.Refresh -> {

                }
            }
        }
    }

    private fun observeResults() {

        // One observer serves both confirm dialogs and tells them apart by source. Only a Positive
        // button acts; any other button or source is ignored.
        pickerViewModel.state.observe(this) {

            when (it.source) {
                ActionDialog.Source.PROMOTER_EDIT -> {
                    if (it.button is ButtonAction.Positive)
                        finish()
                }

                ActionDialog.Source.DELETE_PICTURE -> {
                    if (it.button is ButtonAction.Positive)
                        deletePicture()
                }
                else -> {}
            }
        }
    }

    private fun openPictureTransition() {

        val url = viewModel.profileImage.value
            ?: return

        val target = UrlTarget(url)

        ActivityNavigator.instance.openImage(
            this,
            target,
            ActivityOptions
                .makeSceneTransitionAnimation(
                    this,
                    binding.imageView,
                    "poster"
                ).toBundle()
        )
    }

    private fun openPlacesPicker() {

        ActivityNavigator.instance.openPredictionsForResult(
            this,
            placeIdLauncher,
            ActivityNavigator.PlaceType.CITIES
        )
    }

    private fun observeStates() {

        // A Failure action calls save on the view model, and a Success action closes the screen
        // directly.
        toolbarController.setActionListener { action ->

            when (action) {

                is DialogState.Failure -> {
                    viewModel.save()
                }

                is DialogState.Success -> {
                    finish()
                }

                else -> {}
            }
        }

        toolbarController.setDismissListener {
            uploadJob?.cancel()
        }
    }

    override fun onImagePicked(uri: Uri?) {

        super.onImagePicked(uri)

        // A null uri is ignored once the base class has handled it. Otherwise the image screen is
        // opened with the seller id and the current profile image value as label, and its result
        // comes back through dataResultLauncher.
        uri?.let {

            val target = DocumentTarget(
                collection = "users",
                documentId = viewModel.sellerId,
                uri = it.toString(),
                label = viewModel.profileImage.value,
            )

            ActivityNavigator.instance.openImageForResult(this, dataResultLauncher, target)
        }
    }

    private fun showDeletePictureDialog() {

        EventDialogs.showDeletePictureDialog(
            supportFragmentManager,
            ActionDialog.Source.DELETE_PICTURE
        )
    }

    private fun saveChanges() {

        // The presenter is shown first and then switched to its progress state.
        toolbarController.show()

        toolbarController.showProgress()
    }

    private fun showDiscardDialog() {

        EventDialogs.showDiscardFormDialog(
            supportFragmentManager,
            ActionDialog.Source.PROMOTER_EDIT
        )
    }

    private fun finishAfterDelay() {

        toolbarController.showSuccess()

        startFinishTimer()
    }

    private fun deletePicture() {

        viewModel.deletePicture()
    }

    // Keeps the success state visible for a moment before closing
    private fun startFinishTimer() {

        uploadJob = lifecycleScope.launch {

            // Keeps the success state on screen for 3000 ms. The presenter is then reset before
            // the activity finishes.
            delay(3000)

            toolbarController.reset()

            finish()
        }
    }

    override fun onLocationSelected(
        business: BusinessModel?
    ) {

        // A null business clears the user and sets the name to an empty string. The base class is
        // called afterwards, so it sees the updated fields.
        viewModel.user.value = business
        viewModel.name.value = business?.name ?: ""

        super.onLocationSelected(business)
    }


    override fun onBackPressed() {

        // While nothing is being saved, back asks for confirmation to discard the form; while
        // saving, it finishes at once.
        if (!viewModel.saving)
            showDiscardDialog()
        else
            finish()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Stops a pending finish timer so it does not run after the activity is destroyed.
        uploadJob?.cancel()
    }
}
