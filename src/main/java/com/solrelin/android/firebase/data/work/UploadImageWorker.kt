/*
 * Uploads a local image to Firebase Storage, gets its download URL and saves that URL on a user's
 * picture or an event's poster. doWork first checks the three input strings. It then runs
 * uploadImage, downloadImage and updateImageUrl in that order. A null or false from any step ends
 * the work as a failure with no retry. Each step logs its success or error to the analytics
 * logger.
 */
package com.solrelin.android.firebase.data.work

import app.account.AccountManager
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsLogger
import android.content.Context
import android.net.Uri
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageMetadata
import app.usecase.EditPictureUseCase
import firebase.Result
import app.profile2.UpdatePictureUseCase as UpdatePictureUrlUseCase
import java.util.UUID
import kotlinx.coroutines.tasks.await

class UploadImageWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val logging: AnalyticsLogger,
    private val storage: FirebaseStorage,
    private val authenticator: AccountManager,
    private val updatePictureUrlUseCase: UpdatePictureUrlUseCase,
    private val updatePosterUrlUseCase: EditPictureUseCase
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): ListenableWorker.Result {
        // A missing key reads as an empty string through orEmpty, so an absent value fails the
        // same way a blank one does, before any storage call is made.
        if (getDataCollection().isBlank() || getDataDocumentId().isBlank() || getDataUri().isBlank()) {
            return ListenableWorker.Result.failure()
        }

        // The order is required: the download URL can only be asked for once the upload has
        // returned the stored object's path.
        val filepath = uploadImage() ?: return ListenableWorker.Result.failure()
        val imageUrl = downloadImage(filepath) ?: return ListenableWorker.Result.failure()

        return if (updateImageUrl(imageUrl)) {
            // The output echoes the document id next to the URL, so whoever reads the result can
            // tell which document the URL was written to.
            ListenableWorker.Result.success(workDataOf(KEY_IMAGE_DOWNLOAD_URL to imageUrl, KEY_DATA_DOCUMENT_ID to getDataDocumentId()))
        } else {
            ListenableWorker.Result.failure()
        }
    }

    private suspend fun downloadImage(filepath: String): String? {
        return try {
            // Any exception from the awaited task is caught below and becomes null, which doWork
            // reports as a failure.
            storage.reference.child(filepath).downloadUrl.await().toString().also { downloadUrl ->
                logging.logTaggedEvent(TAG, "image has been downloaded: $downloadUrl", AnalyticsEvent.IMAGE, AnalyticsEvent.DOWNLOAD)
            }
        } catch (e: Exception) {
            logging.logErrorWithTag(TAG, e, AnalyticsEvent.IMAGE, AnalyticsEvent.DOWNLOAD)
            null
        }
    }

    private fun getDataCollection(): String {
        return inputData.getString(KEY_DATA_COLLECTION).orEmpty()
    }

    private fun getDataDocumentId(): String {
        return inputData.getString(KEY_DATA_DOCUMENT_ID).orEmpty()
    }

    private fun getDataUri(): String {
        return inputData.getString(KEY_DATA_URI).orEmpty()
    }

    /**
     * Any collection other than "users" or "events" returns false. The image has already been
     * uploaded at this point, yet the work still ends as a failure.
     */
    private suspend fun updateImageUrl(imageUrl: String): Boolean = when (getDataCollection()) {
        COLLECTION_USERS -> updateUserPicture(imageUrl)
        COLLECTION_EVENTS -> updateEventPoster(imageUrl)
        else -> false
    }

    private suspend fun updateUserPicture(imageUrl: String): Boolean {
        return when (val result = updatePictureUrlUseCase.updatePictureUrl(getDataDocumentId(), imageUrl)) {
            is firebase.Result.Success -> {
                logging.logTaggedEvent(TAG, "image has been updated", AnalyticsEvent.PICTURE, AnalyticsEvent.UPDATE)
                true
            }
            is firebase.Result.Failure -> {
                logging.logErrorWithTag(TAG, result.exception, AnalyticsEvent.PICTURE, AnalyticsEvent.UPDATE)
                false
            }
        }
    }

    private suspend fun updateEventPoster(imageUrl: String): Boolean {
        return when (val result = updatePosterUrlUseCase.editPicture(getDataDocumentId(), imageUrl)) {
            is firebase.Result.Success -> {
                logging.logTaggedEvent(TAG, "image has been updated", AnalyticsEvent.POSTER, AnalyticsEvent.UPDATE)
                true
            }
            is firebase.Result.Failure -> {
                logging.logErrorWithTag(TAG, result.exception, AnalyticsEvent.POSTER, AnalyticsEvent.UPDATE)
                false
            }
        }
    }

    // Returns the storage path of the uploaded file, or null when the upload fails
    private suspend fun uploadImage(): String? {
        // A random name keeps repeat uploads for one document from overwriting each other. For
        // example, collection "events" and id "abc" give "events/abc/<uuid>.jpg".
        val filename = UUID.randomUUID().toString().plus(".jpg")
        val filepath = "${getDataCollection()}/${getDataDocumentId()}/${filename}"
        val imageRef = storage.reference.child(filepath)
        // Tags the stored file with the current account's uid under the custom key "promoter_id".
        val metadata = StorageMetadata.Builder()
            .setCustomMetadata("promoter_id", authenticator.getUid())
            .build()

        return try {
            // The success log in also runs even when metadata or its path is null. In that case
            // the function returns null and doWork still fails.
            imageRef.putFile(Uri.parse(getDataUri()), metadata).await().metadata?.path.also {
                logging.logTaggedEvent(TAG, "image has been uploaded", AnalyticsEvent.IMAGE, AnalyticsEvent.UPLOAD)
            }
        } catch (e: Exception) {
            logging.logErrorWithTag(TAG, e, AnalyticsEvent.IMAGE, AnalyticsEvent.UPLOAD)
            null
        }
    }

    companion object {
        private val TAG = UploadImageWorker::class.java.simpleName

        /**
         * These are the input keys read by doWork. KEY_DATA_DOCUMENT_ID is also reused as a key in
         * the success output.
         */
        private const val KEY_DATA_COLLECTION = "data_collection"
        private const val KEY_DATA_DOCUMENT_ID = "data_document_id"
        private const val KEY_DATA_URI = "data_uri"
        private const val KEY_IMAGE_DOWNLOAD_URL = "data_image_url"
        private const val COLLECTION_USERS = "users"
        private const val COLLECTION_EVENTS = "events"
    }
}
