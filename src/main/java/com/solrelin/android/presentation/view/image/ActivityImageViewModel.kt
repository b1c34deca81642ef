/*
 * Holds the state of the image screen: it reads a share target from the intent, exposes the image
 * to show and a dirty flag, and turns menu callbacks into back or save events. Saving checks the
 * stored URI, title and description and hands them to the upload use case, whose WorkInfo LiveData
 * the activity observes.
 */
package com.solrelin.android.presentation.view.image

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.work.WorkInfo
import app.placepicker.ScopedViewModel
import app.extensions.extractUrlPath
import app.listener.ImageMenuListener
import app.listener.VoidListener
import livedata.EventLiveData
import data.target.ShareTarget
import upload.UploadImageUseCase

class ActivityImageViewModel(private val uploadImageManager: UploadImageUseCase) : ScopedViewModel(), LifecycleObserver, VoidListener, ImageMenuListener {

    private val stateEvents = EventLiveData<ImageEvent>()
    private var imageUri: Uri? = null
    private var extension: String? = null
    private var title: String = ""
    private var description: String = ""
    private var source: String? = null
    private val mutableLoadedImage = MutableLiveData<Pair<String?, Uri?>>()

    val events: LiveData<ImageEvent> = stateEvents
    val dirtyFlag = MutableLiveData<Boolean>()
    val loadedImage: LiveData<Pair<String?, Uri?>> = mutableLoadedImage

    /**
     * Back goes out as an event so the activity can check dirtyFlag before leaving.
     */
    override fun onSignal() {
        stateEvents.setValue(ImageEvent.BackEvent)
    }

    override fun onSave() {
        stateEvents.setValue(ImageEvent.SaveEvent)
    }

    /**
     * A missing extra, or one that is not a ShareTarget, changes nothing; a UrlTarget only shows
     * the URL and leaves the title empty, so save rejects it.
     */
    fun loadIntent(intent: Intent) {
        (intent.getSerializableExtra("image_extras") as? ShareTarget)?.let { share ->
            when (share) {
                is ShareTarget.DocumentTarget -> with(share) {
                    // Only a document share marks the screen dirty and fills in the title,
                    // description and source that save needs.
                    dirtyFlag.value = true
                    title = collection
                    description = documentId
                    val uri = Uri.parse(uri)
                    this@ActivityImageViewModel.imageUri = uri
                    mutableLoadedImage.value = Pair(null, uri)
                    source = label
                }
                is ShareTarget.UrlTarget -> mutableLoadedImage.value = Pair(share.url,null)
            }
        }
    }

    fun save(): LiveData<WorkInfo>? {
        val uri = imageUri
        // For example, a document share with an empty documentId fails here even when its URI is
        // valid.
        if (uri == null || title.isEmpty() || description.isEmpty()) {
            messagesMutable.value = "Unable to save image"
            return null
        }

        val params = UploadImageUseCase.Params(title, description, uri, source?.extractUrlPath())
        // The activity observes the returned LiveData to follow the upload.
        return uploadImageManager(params)
    }

    fun setExtension(extension: String?) = with(this) {
        this.extension = extension
    }

    /**
     * Called after a pick and replaces any URI from the intent; the title and description stay as
     * loaded.
     */
    fun setImageUri(uri: Uri?) = with(this) {
        imageUri = uri
    }


}
