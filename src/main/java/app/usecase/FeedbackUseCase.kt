/*
 * Builds a card request from the four feedback fields, in the order email, message, device info,
 * type. It sends the request through the API repository on the IO dispatcher and returns the
 * repository's result as it is. Only a failure is logged, as an exception tagged DATA; a success
 * is not logged.
 */
package app.usecase

import app.analytics.AnalyticsEvent.DATA
import app.analytics.AnalyticsLogger
import com.solrelin.android.firebase.api.model.request.TrelloCardRequest
import firebase.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import repository.ApiRepository

/** Sends the user's feedback (a card with the email, message, device info and feedback type). */
class FeedbackUseCase(
    private val apiRepository: ApiRepository,
    private val logging: AnalyticsLogger
) {
    suspend fun send(email: String, message: String, deviceInfo: String, type: String): Result<Pair<Boolean, String>> =
        withContext(Dispatchers.IO) {
            val result = apiRepository.sendFeedback(TrelloCardRequest(email, message, deviceInfo, type))
            if (result is Result.Failure) logging.logException(result.exception, DATA)
            result
        }
}
