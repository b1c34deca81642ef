package worker

import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.solrelin.android.firebase.api.model.request.EventRequest
import com.solrelin.android.firebase.data.work.EditEventWorker
import com.squareup.moshi.Moshi
import java.util.UUID
import javax.inject.Inject

/**
 * Enqueues EditEventWorker with the edited event as JSON under "edit_event_request_json" and
 * returns the request id the edit screen observes.
 */
class EditEventWorkManager @Inject constructor(private val workManager: WorkManager) {

    data class Params(val payload: EventRequest)

    fun enqueue(params: Params): UUID {
        /**
         * A plain Moshi is built on every call, so EventRequest must serialize without custom
         * adapters. The JSON also has to fit WorkManager's Data size limit.
         */
        val json = Moshi.Builder().build().adapter(EventRequest::class.java).toJson(params.payload)
        val edit = OneTimeWorkRequestBuilder<EditEventWorker>()
            .setInputData(workDataOf("edit_event_request_json" to json))
            .build()
        workManager.enqueue(edit)
        /**
         * The edit screen follows the work's state through this id.
         */
        return edit.id
    }
}
