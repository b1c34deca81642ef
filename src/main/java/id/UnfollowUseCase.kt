/*
 * Unfollows a user on Dispatchers.IO. It logs the repository result and passes it to
 * RetryStateStore, then returns it as is.
 */
package id

import app.analytics.AnalyticsEvent.UNFOLLOW
import app.firebase.FirebaseRepository
import app.logging.UseCaseLogger
import app.user.RetryStateStore
import firebase.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

open class UnfollowUseCase(
    private val firebaseRepository: FirebaseRepository,
    private val useCaseLogger: UseCaseLogger
) {
    suspend fun unfollowUser(uid: String): Result<Pair<Boolean, String>> = withContext(Dispatchers.IO) {
        // Logged and passed to RetryStateStore like a follow, so the promoter reloads.
        firebaseRepository.unfollowUser(uid).let { result ->
            useCaseLogger.logAction(this::class.simpleName, result, UNFOLLOW)
            // Called for Success and Failure alike.
            RetryStateStore.onRetryEvent(result)
            result
        }
    }

    /**
     * Alias of unfollowUser, so both names get the same logging and RetryStateStore step.
     */
    suspend fun unfollow(uid: String): Result<Pair<Boolean, String>> = unfollowUser(uid)
}
