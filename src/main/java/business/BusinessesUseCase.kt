/*
 * Looks up nearby businesses through FirebaseRepository on the IO dispatcher, logs the outcome
 * against the VENUES analytics event and returns the repository's Result unchanged.
 */
package business

import app.analytics.AnalyticsEvent.VENUES
import app.business.model.Business
import app.firebase.FirebaseRepository
import app.logging.UseCaseLogger
import firebase.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Bars and restaurants near a point that are open at the given time (epoch milliseconds). */
class BusinessesUseCase(
    private val firebaseRepository: FirebaseRepository,
    private val useCaseLogger: UseCaseLogger
) {
    suspend fun fetchBusinesses(latitude: Double, longitude: Double, timestamp: Long): Result<List<Business>> =
        withContext(Dispatchers.IO) {
            // The work switches to Dispatchers.IO, so callers may invoke this from the main
            // thread; they resume on their own dispatcher afterwards.
            val result = firebaseRepository.getNearbyBusinesses(latitude, longitude, timestamp)
            useCaseLogger.log(this::class.simpleName, result, VENUES)
            result
        }
}
