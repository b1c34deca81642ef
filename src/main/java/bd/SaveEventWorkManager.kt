package bd

import android.net.Uri
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.solrelin.android.firebase.api.model.request.EventRequest
import com.solrelin.android.firebase.data.work.SaveEventWorker
import com.solrelin.android.firebase.data.work.UploadImageWorker
import com.squareup.moshi.Moshi
import java.util.UUID
import javax.inject.Inject

/**
 * Enqueues SaveEventWorker and, when a poster was picked, UploadImageWorker after it (the save's
 * output carries the new event id, the poster uri and the "events" collection).
 * Returns the id of the save request, which the create screen observes.
 */
class SaveEventWorkManager @Inject constructor(private val workManager: WorkManager) {

    data class Params(val posterUri: Uri?, val event: EventRequest)

    fun enqueue(params: Params): UUID {
        /**
         * Work Data is capped at 10240 bytes, so a very large event JSON makes build() throw.
         */
        val json = Moshi.Builder().build().adapter(EventRequest::class.java).toJson(params.event)
        val save = OneTimeWorkRequestBuilder<SaveEventWorker>()
            .setInputData(workDataOf("event_request_json" to json, "poster_uri" to params.posterUri?.toString().orEmpty()))
            .build()
        /**
         * With no poster the save runs alone. The upload reads the save's output, so it has to be
         * chained after the save.
         */
        if (params.posterUri == null) {
            workManager.enqueue(save)
        } else {
            workManager.beginWith(save)
                .then(OneTimeWorkRequestBuilder<UploadImageWorker>().build())
                .enqueue()
        }
        /**
         * This is the save's id, not the upload's, so observers see only the save finish.
         */
        return save.id
    }
}
