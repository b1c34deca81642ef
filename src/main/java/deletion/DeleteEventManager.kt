package deletion

import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.solrelin.android.firebase.data.work.DeleteEventWorker
import com.solrelin.android.firebase.data.work.DeleteImageWorker
import java.util.UUID
import javax.inject.Inject

/**
 * Enqueues DeleteEventWorker ("data_event_id", "data_image_url") followed by DeleteImageWorker,
 * which receives the poster path from the first worker's output. Returns the id of the event
 * deletion, which the detail screen observes.
 */
class DeleteEventManager @Inject constructor(private val workManager: WorkManager) {

    data class Request(val eventName: String, val imageName: String?)

    fun delete(request: Request): UUID {
        val deleteEvent = OneTimeWorkRequestBuilder<DeleteEventWorker>()
            .setInputData(workDataOf("data_event_id" to request.eventName, "data_image_url" to request.imageName.orEmpty()))
            .build()
        /**
         * The image worker runs only after event deletion succeeds; if that fails, the chained
         * work does not run.
         */
        workManager.beginWith(deleteEvent)
            .then(OneTimeWorkRequestBuilder<DeleteImageWorker>().build())
            .enqueue()
        /**
         * This is the first request's id, so observers follow the event deletion, not the image
         * cleanup.
         */
        return deleteEvent.id
    }
}
