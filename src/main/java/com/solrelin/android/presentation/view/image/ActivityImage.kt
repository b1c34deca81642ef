/*
 * Shows an image passed in by intent or picked by the user, and uploads it through the view
 * model's save work. onCreate binds the layout and attaches observers before the view model reads
 * the intent, so the loaded image and messages come back through LiveData into Glide and toasts.
 * Back and save events from the view model drive the rest. Back either leaves at once or asks
 * whether to discard changes. Save follows the returned WorkInfo to show a blocking progress
 * dialog and finish with the uploaded URL.
 */
package com.solrelin.android.presentation.view.image

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.MimeTypeMap
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.work.WorkInfo
import com.bumptech.glide.Glide
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.binding2.ImageActivityBinding
import app.dialog2.ActionDialog
import app.dialog2.ButtonAction
import app.dialog2.DialogViewModel
import app.extensions.show
import com.solrelin.android.R
import eventdialog.EventDialogs

class ActivityImage : ImageActivityBase() {
    private lateinit var binding: ImageActivityBinding
    private val viewModel: ActivityImageViewModel by viewModels()
    private val sharedViewModel: DialogViewModel by viewModels()
    private var savingDialog: AlertDialog? = null
    private var dataLoaded = false
    private var optionsEnabled = true

private fun showImageFragment() {
    // Asks through a shared dialog whether to discard; the answer comes back via sharedViewModel
    // and is handled in observePromoterEdit.
    EventDialogs.showDiscardChangesDialog(supportFragmentManager, ActionDialog.Source.IMAGE);
}

private fun observeEvents() {
    viewModel.events.observe(this, Observer { event ->
        when (event) {
            is ImageEvent.BackEvent -> {
                // A null flag counts as not dirty, so only a document share, which sets it true,
                // asks before leaving.
                when(viewModel.dirtyFlag.value) {
                    true -> showImageFragment()
                    else -> onBackPressed()
                }
            }
            is ImageEvent.SaveEvent -> observeSaveResult()
            else -> {}
        }
    })
}

private fun observePromoterEdit() {
    // Finishes only on a positive answer from a dialog raised with the IMAGE source; other sources
    // and buttons are ignored.
    sharedViewModel.state.observe(this, Observer { result ->
        if (result.source == ActionDialog.Source.IMAGE && result.button is ButtonAction.Positive) finish()
    })
}

private fun showSavingDialog() {
        // Dismisses any earlier dialog first, so repeated RUNNING updates replace the dialog
        // rather than stack it.
        hideSavingDialog()

        val builder = MaterialAlertDialogBuilder(this)
        // Not cancelable, so the user cannot close it while the upload runs; only hideSavingDialog
        // does.
        val view = builder.setView(R.layout.dialog_saving)
                .setCancelable(false)
                .show()
        view?.findViewById<TextView>(R.id.dialog_message_tv)?.text = "Saving data..."
        view?.findViewById<ProgressBar>(R.id.dialog_progress_bar)?.show()
        savingDialog = view
    }

    /**
     * save returns null when validation fails, and the safe call then skips observing; the view
     * model has already set its message.
     */
    private fun observeSaveResult() = viewModel.save()?.observe(this, Observer { workInfo ->
        when (workInfo.state) {
            WorkInfo.State.RUNNING -> showSavingDialog()
            WorkInfo.State.SUCCEEDED -> {
                hideSavingDialog()
                // The worker's output key differs from the extra key that the caller of this
                // activity reads.
                val url = workInfo.outputData.getString("data_image_url")
                val intent = Intent().apply { putExtra("image_url", url) }
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
            // Failure, blocking or cancellation closes the dialog and keeps the activity open;
            // ENQUEUED and other states fall to else and change nothing.
            WorkInfo.State.FAILED, WorkInfo.State.BLOCKED, WorkInfo.State.CANCELLED -> {
                hideSavingDialog()
                showToast("Unable to save image")
            }
            else -> {}
        }
    })

    private fun hideSavingDialog() {
        savingDialog?.dismiss()
        savingDialog = null
    }

    private fun observeViewModel() {
        viewModel.messagesLiveData.observe(this, Observer<Any?> { msg -> showToast(msg?.toString()) })
        viewModel.loadedImage.observe(this, Observer { data -> updateImageViews(data) })
        // Runs after both observers are attached, so the image set from the intent reaches
        // updateImageViews.
        viewModel.loadIntent(intent)
        dataLoaded = true
        // Rebuilds the options menu now that the intent has been read.
        invalidateOptionsMenu()
    }

    private fun updateImageViews(data: Pair<String?, Uri?>) {
        data.first?.let { url ->
            Glide.with(this).load(url).into(binding.imageView)
        }
        // Both loads target the same view, so if both parts were present the URI would win;
        // loadIntent sets only one of them.
        data.second?.let { uri ->
            Glide.with(this).load(uri).into(binding.imageView)
        }
    }

    override fun isExplodeTransitionEnabled(): Boolean = optionsEnabled

    /**
     * A null result is ignored entirely, including the base handler.
     */
    override fun onImagePicked(uri: Uri?) {
        uri?.let {
            super.onImagePicked(it)
            val type = contentResolver.getType(uri)
            // getType can return null for unknown content, which leaves the extension null; for
            // example, image/png gives png.
            val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(type)
            viewModel.setExtension(extension)
            viewModel.setImageUri(uri)
            Glide.with(this).load(uri).into(binding.imageView)
            invalidateOptionsMenu()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_image)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this
        observeViewModel()
        observeEvents()
        observePromoterEdit()
    }

}
