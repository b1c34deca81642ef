/*
 * Background job that deletes one stored image through ImageDeleter, using the URL in its
 * "data_image_url" input. A missing or blank URL counts as nothing to do and returns success
 * without calling the deleter, so a job with no image still completes. A successful delete is
 * logged as an image delete event. A Failure logs its exception and fails the work.
 */
package com.solrelin.android.firebase.data.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsLogger
import firebase.Result
import imagedelete.ImageDeleter

internal class DeleteImageWorker (
    context: Context,
    workerParams: WorkerParameters,
    private val deleteImage: ImageDeleter,
    private val logging: AnalyticsLogger,
)  : CoroutineWorker(context, workerParams) {

    companion object {
        private val TAG: String = DeleteImageWorker::class.java.simpleName
    }

    override suspend fun doWork(): ListenableWorker.Result {
        return when (val imageUrl = inputData.getString("data_image_url")) {
            null -> ListenableWorker.Result.success()
            else -> deleteImage(imageUrl)
        }
    }


    private suspend fun deleteImage(url: String): ListenableWorker.Result {
        return when {
            url.isBlank() -> ListenableWorker.Result.success()
            else -> {
                val deleteResult = deleteImage.deleteImage(url)
                return when (deleteResult) {
                    is firebase.Result.Success -> {
                        logging.logTaggedEvent(
                            TAG,
                            "image has been deleted",
                            AnalyticsEvent.IMAGE,
                            AnalyticsEvent.DELETE
                        )

                        ListenableWorker.Result.success()
                    }

                    is firebase.Result.Failure -> {
                        // Failure rather than retry means WorkManager will not run this job again,
                        // and any work chained after it is marked failed as well.
                        logging.logErrorWithTag(
                            TAG,
                            deleteResult.exception,
                            AnalyticsEvent.IMAGE,
                            AnalyticsEvent.DELETE
                        )

                        ListenableWorker.Result.failure()
                    }
                }
            }
        }
    }
}
