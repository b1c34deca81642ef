/*
 * Loads the following data on the IO dispatcher and logs the result under FOLLOWING with the log
 * call rather than logAction. It returns the result unchanged.
 */
package id

import app.logging.UseCaseLogger
import app.analytics.AnalyticsEvent.FOLLOWING
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.firebase.FirebaseRepository

class FollowingUseCase(
    private val firebaseRepository: FirebaseRepository,
    private val useCaseLogger: UseCaseLogger
) {
    suspend fun loadFollowing() = withContext(Dispatchers.IO) {
        firebaseRepository.loadFollowing().let { result ->
            useCaseLogger.log(this::class.simpleName, result, FOLLOWING)
            result
        }
    }
}
