/*
 * Follows a user by uid on the IO dispatcher and logs the result as a FOLLOW action. It then
 * passes the result to RetryStateStore and returns it unchanged.
 */
package id

import app.user.RetryStateStore
import app.logging.UseCaseLogger
import app.analytics.AnalyticsEvent.FOLLOW
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.firebase.FirebaseRepository

open class FollowUseCase(
    private val firebaseRepository: FirebaseRepository,
    private val useCaseLogger: UseCaseLogger
) {
    suspend fun followUser(uid: String) = withContext(Dispatchers.IO) {
        firebaseRepository.followUser(uid).let { result ->
            useCaseLogger.logAction(this::class.simpleName, result, FOLLOW)
            // Runs after logging and receives the same result object that is returned.
            RetryStateStore.onRetryEvent(result)
            result
        }
    }
}
