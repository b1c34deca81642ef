/*
 * Searches for venues near a latitude and longitude point through the Firebase repository on the
 * IO dispatcher, logs the result under both the events and venues subjects, and returns the pair
 * of event and venue lists unchanged.
 */
package app.usecase

import app.analytics.AnalyticsEvent
import app.business.model.Event
import app.business.model.Venue
import app.logging.UseCaseLogger
import app.firebase.FirebaseRepository
import firebase.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SearchVenuesUseCase(

    private val firebaseRepository: FirebaseRepository,

    private val useCaseLogger: UseCaseLogger

) {
    suspend fun searchVenues(latitude: Double, longitude: Double): Result<Pair<List<Event>, List<Venue>>> =
        withContext(Dispatchers.IO) {

            val result = firebaseRepository
                .searchVenues(latitude, longitude)

            // Both subjects are passed because the result holds two lists.
            useCaseLogger.logResult(
                this::class.simpleName,
                result,
                AnalyticsEvent.EVENTS,
                AnalyticsEvent.VENUES
            )

            result
        }
}
