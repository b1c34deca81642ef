/*
 * Saves an event through the repository on the IO dispatcher; the result is logged, then passed to
 * SyncStateStore, and returned to the caller unchanged.
 */
package app.usecase

import app.analytics.AnalyticsEvent.EVENT
import app.analytics.AnalyticsEvent.SAVE
import app.business.model.Event
import app.user.SyncStateStore
import firebase.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.firebase.FirebaseRepository
import app.logging.UseCaseLogger

/**
 * Saves the event through [firebaseRepository]
 */
open class SaveItemUseCase constructor(
    private val firebaseRepository: FirebaseRepository,
    private val useCaseLogger: UseCaseLogger
) {

    suspend fun execute(v: Event): Result<String> = withContext(Dispatchers.IO) {
        // Nothing here catches exceptions, so anything thrown by saveItem reaches the caller
        // without logging or sync.
        val result = firebaseRepository.saveItem(v)
        useCaseLogger.logSave(this::class.simpleName, result, SAVE, EVENT)
        SyncStateStore.onSyncEvent(result)
        result
    }
}
