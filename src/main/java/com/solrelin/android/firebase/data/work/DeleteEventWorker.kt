/*
 * Background job that reads an event id and an optional image URL from its WorkManager input and
 * calls GetPosterUseCase.getPoster with the id. On Success it logs a delete event and passes the
 * URL on as output, under the same "data_image_url" key that DeleteImageWorker reads as input. A
 * missing or blank id fails the work before the use case is called. A use case Failure also fails
 * it, with no log and no output data.
 */
package com.solrelin.android.firebase.data.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsLogger
import app.usecase.GetPosterUseCase
import firebase.Result

internal class DeleteEventWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val deleteEventUseCase: GetPosterUseCase,
    private val logging: AnalyticsLogger,
) : CoroutineWorker(context, workerParams) {

    companion object {
        private val TAG: String = DeleteEventWorker::class.java.simpleName
    }

    override suspend fun doWork(): ListenableWorker.Result {
        val eventId = inputData.getString("data_event_id") ?: return ListenableWorker.Result.failure()
        // An absent image URL becomes an empty string, so the output key is still written, and
        // DeleteImageWorker treats a blank URL as nothing to delete.
        val posterUrl = inputData.getString("data_image_url") ?: ""

        return when {
            eventId.isBlank() -> ListenableWorker.Result.failure()
            else -> deleteEvent(eventId, posterUrl)
        }
    }

    private suspend fun deleteEvent(eventId: String, posterUrl: String): ListenableWorker.Result {

        return when(val posterResult = deleteEventUseCase.getPoster(eventId)) {
            is firebase.Result.Success -> {
                logging.logTaggedEvent(
                    TAG,
                    "event with id '$eventId' has been deleted",
                    AnalyticsEvent.EVENT,
                    AnalyticsEvent.DELETE
                )

                val outData = Data.Builder()
                    .put("data_image_url", posterUrl)
                    .build()
                ListenableWorker.Result.success(outData)
            }

            is firebase.Result.Failure -> ListenableWorker.Result.failure()
        }

    }
}
