/*
 * Runs the map submission on the IO dispatcher and turns its outcome into a Result.
 */
package app.usecase

import app.analytics.AnalyticsEvent.EVENT
import app.analytics.AnalyticsLogger
import firebase.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.firebase.FirebaseRepository

/**
 * Submits the map to [firebaseRepository]; a thrown exception is logged and returned as a failure
 * */
class SubmitMapUseCase(
    private val firebaseRepository: FirebaseRepository,
    private val logging: AnalyticsLogger
) {

    suspend fun execute(v: HashMap<*, *>): Result<Pair<Boolean, String>> = withContext(Dispatchers.IO) {
        try {
            val counts = firebaseRepository.submitMap(v)
            // The repository's pair is wrapped as is, so Success is returned even when its Boolean
            // is false.
            Result.Success(counts)
        } catch (e: Exception) {
            // localizedMessage can be null, so toString() is the fallback text.
            logging.logEvent(e.localizedMessage ?: e.toString(), EVENT)
            Result.Failure(e)
        }
    }
}
