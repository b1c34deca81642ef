/*
 * Calls the repository's promoteEvents for a uid on the IO dispatcher, logs the result under
 * PROMOTER and EVENTS, and returns it unchanged to the caller.
 */
package id

import app.logging.UseCaseLogger
import app.analytics.AnalyticsEvent.EVENTS
import app.analytics.AnalyticsEvent.PROMOTER
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.firebase.FirebaseRepository

open class PromoterEventsUseCase(
    private val firebaseRepository: FirebaseRepository,
    private val useCaseLogger: UseCaseLogger
) {

    suspend fun promoteEvents(uid: String) = withContext(Dispatchers.IO) {
        firebaseRepository.promoteEvents(uid).let { result ->
            useCaseLogger.log(this::class.simpleName, result, PROMOTER, EVENTS)
            result
        }
    }
}
