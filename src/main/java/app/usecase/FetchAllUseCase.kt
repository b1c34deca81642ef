package app.usecase

import app.analytics.AnalyticsEvent.EVENTS
import app.business.model.Event
import firebase.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.firebase.FirebaseRepository
import app.logging.UseCaseLogger

class FetchAllUseCase(
    private val firebaseRepository: FirebaseRepository,
    private val useCaseLogger: UseCaseLogger
) {

    /**
     * Fetches everything from [firebaseRepository] and logs the result
     * @return the Result returned by the repository
     * */
    suspend fun execute(): Result<List<Event>> = withContext(Dispatchers.IO) {
        // The repository call runs on the IO dispatcher, so callers on the main thread are not
        // blocked.
        val result = firebaseRepository.fetchAll()
        // Unlike search, only EVENTS is passed here; the result is logged and then returned
        // unchanged.
        useCaseLogger.log(this::class.simpleName, result, EVENTS)
        result
    }
}
