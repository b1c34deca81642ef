/*
 * Runs a repository request and turns any thrown Exception into a logged analytics event and a
 * Failure result, so callers receive a Result instead of an exception.
 */
package app.usecase

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsLogger
import app.firebase.FirebaseRepository
import firebase.Result

class SafeRequestUseCase(
    private val repository: FirebaseRepository,
    private val logging: AnalyticsLogger
) {
    suspend fun execute(requestId: String): Result<Pair<Boolean, String>> {
        return try {
            repository.request(requestId)
        } catch (e: Exception) {
            // Uses the exception's string form when it has no localized message.
            logging.logEvent(e.localizedMessage ?: e.toString(), AnalyticsEvent.EVENT)
            Result.Failure(e)
        }
    }
}
