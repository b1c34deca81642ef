/*
 * Removes a bookmark through the repository on the IO dispatcher, then passes that same result to
 * the use-case logger and to SyncStateStore before returning it unchanged.
 */
package app.usecase

import app.analytics.AnalyticsEvent.EVENT
import app.analytics.AnalyticsEvent.UNBOOKMARK
import app.user.SyncStateStore
import firebase.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.firebase.FirebaseRepository
import app.logging.UseCaseLogger

/**
 * Remove the event from the user's saved bookmarks in [firebaseRepository]
 * */
open class RemoveBookmarkUseCase(
    private val firebaseRepository: FirebaseRepository,
    private val useCaseLogger: UseCaseLogger
) {

    suspend fun execute(v: String): Result<Pair<Boolean, String>> = withContext(Dispatchers.IO) {
        val result = firebaseRepository.removeBookmark(v)
        useCaseLogger.logRemove(this::class.simpleName, result, EVENT, UNBOOKMARK)
        // SyncStateStore is told after logging, and gets failures as well as successes.
        SyncStateStore.onSyncEvent(result)
        result
    }
}
