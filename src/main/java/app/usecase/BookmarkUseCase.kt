/*
 * Adds a bookmark through the Firebase repository on the IO dispatcher, logs the outcome as a
 * bookmark action, then hands the result to SyncStateStore and returns it unchanged.
 */
package app.usecase

import app.analytics.AnalyticsEvent
import app.logging.UseCaseLogger
import app.firebase.FirebaseRepository
import app.user.SyncStateStore
import firebase.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

open class BookmarkUseCase(

    private val firebaseRepository: FirebaseRepository,

    private val useCaseLogger: UseCaseLogger

) {

    suspend fun addBookmark(itemId: String): Result<Pair<Boolean, String>> =
        withContext(Dispatchers.IO) {

            val result = firebaseRepository.addBookmark(itemId)

            useCaseLogger.logAction(
                tag = this::class.simpleName,
                result = result,
                actionEvent = AnalyticsEvent.EVENT,
                subject = AnalyticsEvent.BOOKMARK
            )
            // Called for success and failure alike, and the caller still gets the same result
            // object.
            SyncStateStore.onSyncEvent(result)

            result
        }
}
