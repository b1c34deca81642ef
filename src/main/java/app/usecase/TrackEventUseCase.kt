/*
 * Looks up a single event by address through the Firebase repository on the IO dispatcher, logs
 * the result under the event subject, and returns it without further processing or any
 * SyncStateStore notification.
 */
package app.usecase

import app.analytics.AnalyticsEvent
import app.business.model.Event
import app.logging.UseCaseLogger
import app.firebase.FirebaseRepository
import firebase.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TrackEventUseCase(

    private val firebaseRepository: FirebaseRepository,

    private val useCaseLogger: UseCaseLogger

) {

    suspend fun trackEvent(address: String): Result<Event> =

        withContext(Dispatchers.IO) {

            val result = firebaseRepository.trackEvent(address)

            useCaseLogger.logResult(
                this::class.simpleName,
                result,
                AnalyticsEvent.EVENT
            )

            result
        }
}
