/*
 * Saves changes to an event through the Firebase repository on the IO dispatcher, logs them as an
 * edit of an event, passes the result to SyncStateStore and returns it unchanged.
 */
package app.usecase

import app.analytics.AnalyticsEvent
import app.business.model.Event
import app.logging.UseCaseLogger
import app.firebase.FirebaseRepository
import app.user.SyncStateStore
import firebase.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

open class EditItemUseCase(

    private val firebaseRepository: FirebaseRepository,

    private val useCaseLogger: UseCaseLogger

) {

    suspend fun editItem(item: Event): Result<String> =
        withContext(Dispatchers.IO) {

            val result = firebaseRepository.editItem(item)

            useCaseLogger.logEdit(
                tag = this::class.simpleName,
                result = result,
                actionEvent = AnalyticsEvent.EDIT,
                subject = AnalyticsEvent.EVENT
            )
            // Reached for failed edits too, since the result is passed on without checking its
            // outcome.
            SyncStateStore.onSyncEvent(result)

            result
        }
}
