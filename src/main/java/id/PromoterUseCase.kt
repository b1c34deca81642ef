/*
 * Calls the repository's promoteUser for a uid on the IO dispatcher, logs the result under
 * PROMOTER, and returns it unchanged to the caller.
 */
package id

import app.logging.UseCaseLogger
import app.analytics.AnalyticsEvent.PROMOTER
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.firebase.FirebaseRepository

class PromoterUseCase(
    private val firebaseRepository: FirebaseRepository,
    private val useCaseLogger: UseCaseLogger
) {
    suspend fun promoteUser(uid: String) = withContext(Dispatchers.IO) {
        firebaseRepository.promoteUser(uid).let { result ->
            useCaseLogger.log(this::class.simpleName, result, PROMOTER)
            result
        }
    }
}
