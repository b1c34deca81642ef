package app.usecase

import app.analytics.AnalyticsEvent.EVENTS
import app.analytics.AnalyticsEvent.SEARCH
import app.business.model.Event
import firebase.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.firebase.FirebaseRepository
import app.logging.UseCaseLogger

class SearchUseCase(
    private val firebaseRepository: FirebaseRepository,
    private val useCaseLogger: UseCaseLogger
) {

    /**
     * Searches [firebaseRepository] by the query and logs the result
     * @param query Search string to search by
     * @return the Result returned by the repository
     * */
    suspend fun execute(query: String): Result<List<Event>> = withContext(Dispatchers.IO) {
        // Runs on the IO dispatcher set by withContext, so callers may invoke this from the main
        // thread without blocking it.
        val result = firebaseRepository.search(query)
        // Logging happens after the search returns and before the result is handed back; the
        // result is passed through unchanged.
        useCaseLogger.log(this::class.simpleName, result, EVENTS, SEARCH)
        result
    }
}
