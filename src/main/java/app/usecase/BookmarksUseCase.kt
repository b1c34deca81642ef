/*
 * Loads the bookmarked events from the Firebase repository on the IO dispatcher, logs the result
 * under the bookmarks subject, and returns it unchanged; unlike adding a bookmark, nothing is
 * reported to SyncStateStore.
 */
package app.usecase

import app.analytics.AnalyticsEvent
import app.business.model.Event
import app.logging.UseCaseLogger
import app.firebase.FirebaseRepository
import firebase.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BookmarksUseCase(

    private val firebaseRepository: FirebaseRepository,

    private val useCaseLogger: UseCaseLogger

) {

    suspend fun loadBookmarks(): Result<List<Event>> =
        withContext(Dispatchers.IO) {

            val result = firebaseRepository.loadBookmarks()

            useCaseLogger.logResult(
                this::class.simpleName,
                result,
                AnalyticsEvent.BOOKMARKS
            )

            result
        }
}
