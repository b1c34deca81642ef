package upload

import android.net.Uri
import androidx.lifecycle.LiveData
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
class UpdateNameUseCase(private val workManager: WorkManager) {

    /** [title] is the collection, [description] the document id, [urlPath] the replaced file's storage path. */
    data class Params(val title: String, val description: String, val uri: Uri, val urlPath: String?)

    /**
     * Both requests are enqueued at once, and nothing here waits on either of them.
     */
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
        // Not chained: the upload's output (the new URL) would replace the old path in the delete's input.
        params.urlPath?.let {
            // The delete runs independently of the upload, so it can finish first, and it runs
            // even when the upload fails.
            workManager.enqueue(OneTimeWorkRequestBuilder<DeleteImageWorker>().setInputData(workDataOf("data_image_url" to it)).build())
        }
        /**
         * Callers observe only the upload; the delete's outcome is not reported through this
         * LiveData.
         */
        return workManager.getWorkInfoByIdLiveData(upload.id)
    }
}
