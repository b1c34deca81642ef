/*
 * Background job that creates a new event. It parses the JSON request in "event_request_json",
 * maps it with EventMapper and saves it through SaveItemUseCase. A null from the parser or the
 * mapper fails the work with no output. On success the output carries the new document id, the
 * poster URI copied from the input and the fixed collection name "events", all of which a
 * dependent worker can read as input. On failure the error message is logged and put in the
 * output.
 */
package com.solrelin.android.firebase.data.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsLogger
import app.usecase.SaveItemUseCase
import app.mapper.EventMapper
import app.mapper.EventRequestParser
import com.solrelin.android.firebase.api.model.request.EventRequest
import firebase.Result

internal class SaveEventWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val saveEventUseCase: SaveItemUseCase,
    private val logging: AnalyticsLogger,
) : CoroutineWorker(context, workerParams) {

    companion object {
        private val TAG: String = SaveEventWorker::class.java.simpleName
    }

    override suspend fun doWork(): ListenableWorker.Result {
        val eventRequest = EventRequestParser.parse(getEventRequestJson())
            ?: return ListenableWorker.Result.failure()

        // Only the EVENT category is passed here, unlike the two categories used when logging the
        // save result.
        logging.logTaggedEvent(TAG, "received event $eventRequest", AnalyticsEvent.EVENT)
        return saveEvent(eventRequest)

    }

    private fun getEventRequestJson(): String = inputData.getString("event_request_json") ?: ""

    private suspend fun saveEvent(eventRequest: EventRequest): ListenableWorker.Result {

        val event = EventMapper.fromEventRequest(eventRequest) ?: return ListenableWorker.Result.failure()
        return when (val saveResult = saveEventUseCase.execute(event)) {
            is firebase.Result.Success -> {
                logging.logTaggedEvent(
                    TAG,
                    "event with id '${saveResult.data}' has been saved",
                    AnalyticsEvent.EVENT,
                    AnalyticsEvent.SAVE
                )

                val outData = Data.Builder()
                    .putString("data_document_id", saveResult.data)
                    .putString("data_uri", getPosterUri())
                    .putString("data_collection", "events")
                    .build()
                ListenableWorker.Result.success(outData)
            }

            is firebase.Result.Failure -> {
                // orEmpty turns a null exception message into an empty string, so the failure
                // output always holds the key, even when there is no text.
                val errorMessage = saveResult.exception.message.orEmpty()
                logging.logErrorTagged(
                    TAG,
                    saveResult.exception,
                    errorMessage,
                    AnalyticsEvent.EVENT,
                    AnalyticsEvent.SAVE
                )

                val outData = Data.Builder()
                    .put("data_error_message", errorMessage)
                    .build()
                ListenableWorker.Result.failure(outData)
            }
        }
    }

    private fun getPosterUri(): String
        = inputData.getString("poster_uri") ?: ""
}
