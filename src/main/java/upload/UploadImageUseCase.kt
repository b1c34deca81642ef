/*
 * Enqueues an UploadImageWorker with the collection, document id and image Uri, and returns that
 * request's WorkInfo LiveData. When a previous storage path is given, it watches the upload and
 * enqueues a DeleteImageWorker for that path only after the upload succeeds, so a failed or
 * cancelled upload keeps the old file.
 */
package upload

import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.solrelin.android.firebase.data.work.DeleteImageWorker
import com.solrelin.android.firebase.data.work.UploadImageWorker

/**
 * The image screen's upload manager: uploads the picked image into {collection}/{documentId}
 * (UploadImageWorker attaches its URL to the document) and deletes the file it replaces.
 */
class UploadImageUseCase(private val workManager: WorkManager) {

    /** [title] is the collection, [description] the document id, [urlPath] the replaced file's storage path. */
    data class Params(val title: String, val description: String, val uri: Uri, val urlPath: String?)

    operator fun invoke(params: Params): LiveData<WorkInfo> {
        val upload = OneTimeWorkRequestBuilder<UploadImageWorker>()
            .setInputData(
                workDataOf(
                    "data_collection" to params.title,
                    "data_document_id" to params.description,
                    "data_uri" to params.uri.toString()
                )
            )
            .build()
        workManager.enqueue(upload)
        val uploadInfo = workManager.getWorkInfoByIdLiveData(upload.id)
        // Not chained: the upload's output (the new URL) would replace the old path in the delete's input.
        // The delete is enqueued once the upload has succeeded.
        params.urlPath?.let {
            // lateinit lets the observer refer to itself so it can remove itself.
            lateinit var observer: Observer<WorkInfo?>
            observer = Observer { info ->
                val state = info?.state
                if (state == null || !state.isFinished) return@Observer
                // Removed at the first finished state, so the delete is enqueued at most once and
                // observation stops.
                uploadInfo.removeObserver(observer)
                if (state == WorkInfo.State.SUCCEEDED) {
                    workManager.enqueue(OneTimeWorkRequestBuilder<DeleteImageWorker>().setInputData(workDataOf("data_image_url" to it)).build())
                }
            }
            // observeForever must run on the main thread, so the call is posted to the main
            // looper; it needs no lifecycle owner.
            Handler(Looper.getMainLooper()).post { uploadInfo.observeForever(observer) }
        }
        return uploadInfo
    }
}
