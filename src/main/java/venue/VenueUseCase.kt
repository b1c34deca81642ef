/*
 * Fetches a venue through AuthRepository on the IO dispatcher and logs the outcome.
 */
package venue

import app.analytics.AnalyticsEvent.VENUE
import app.auth3.AuthRepository
import app.business.model.Venue
import app.logging.UseCaseLogger
import firebase.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Loads a venue's details from the back-end. */
class VenueUseCase(
    private val authRepository: AuthRepository,
    private val useCaseLogger: UseCaseLogger
) {
    suspend fun fetchVenue(venueId: String): Result<Venue> = withContext(Dispatchers.IO) {
        val result = try {
            // Any Exception thrown by getVenue becomes a Failure instead of reaching the caller.
            Result.Success(authRepository.getVenue(venueId))
        } catch (e: Exception) {
            Result.Failure(e)
        }
        // Success and failure are both logged under the analytics event VENUE before the result is
        // returned.
        useCaseLogger.log(this::class.simpleName, result, VENUE)
        result
    }
}
