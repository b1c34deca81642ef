/*
 * Background job that applies an edit to an existing event. It reads a JSON request from its
 * input, parses it with EventRequestParser, maps it with EventMapper and hands the result to
 * EditItemUseCase. A null from the parser or the mapper fails the work with no output. On Success
 * the document id returned by the use case goes into the output. On Failure the error message is
 * logged and also returned as output data, so an observer of the work can read it.
 */
package com.solrelin.android.firebase.data.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsLogger
import app.defaults.StringDefaults
import app.usecase.EditItemUseCase
import app.mapper.EventMapper
import app.mapper.EventRequestParser
import com.solrelin.android.firebase.api.model.request.EventRequest
import firebase.Result

internal class EditEventWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val editEventUseCase: EditItemUseCase,
    private val logging: AnalyticsLogger,
) : CoroutineWorker(context, workerParams) {

    companion object {
        private val TAG: String = EditEventWorker::class.java.simpleName
    }

    override suspend fun doWork(): ListenableWorker.Result {
        val eventRequest = EventRequestParser.parse(getRequestJson())
            ?: return ListenableWorker.Result.failure()

        // This runs right after parsing, so a request that later fails in EventMapper is still
        // recorded.
        logging.logTaggedEvent(
            TAG,
            "received event $eventRequest",
            AnalyticsEvent.EDIT,
            AnalyticsEvent.EVENT
        )

        return editEvent(eventRequest)
    }

    private fun getRequestJson(): String
        = inputData.getString("edit_event_request_json") ?: ""

    private suspend fun editEvent(eventRequest: EventRequest): ListenableWorker.Result {
        val event = EventMapper.fromEventRequest(eventRequest) ?: return ListenableWorker.Result.failure()

        return when (val editResult = editEventUseCase.editItem(event)) {
            is firebase.Result.Success -> {
                logging.logTaggedEvent(
                    TAG,
                    "event with id '${editResult.data}' has been edited",
                    AnalyticsEvent.EVENT,
                    AnalyticsEvent.EDIT
                )

                val outData = Data.Builder()
                    .putString("data_document_id", editResult.data)
                    .build()
                ListenableWorker.Result.success(outData)
            }

            is firebase.Result.Failure -> {
                // The exception message may be null. It passes through
                // StringDefaults.orFallbackMessage first, and that same text is both logged and
                // sent out under "data_error_message".
                val errorMessage = StringDefaults.orFallbackMessage(editResult.exception.message)
                logging.logErrorTagged(
                    TAG,
                    editResult.exception,
                    errorMessage,
                    AnalyticsEvent.EVENT,
                    AnalyticsEvent.EDIT
                )

                val outData = Data.Builder()
                    .put("data_error_message", errorMessage)
                    .build()
                ListenableWorker.Result.failure(outData)
            }
        }
    }
}
