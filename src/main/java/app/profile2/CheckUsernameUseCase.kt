/*
 * Checks a username through the Firebase repository on the IO dispatcher and wraps the outcome in
 * a firebase.Result. Any exception is logged with the update and user tags, then returned as a
 * failure instead of being thrown.
 */
package app.profile2

import app.analytics.AnalyticsEvent.UPDATE
import app.analytics.AnalyticsEvent.USER
import app.analytics.AnalyticsLogger
import app.firebase.FirebaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

open class CheckUsernameUseCase(
    private val firebaseRepository: FirebaseRepository,
    private val logging: AnalyticsLogger
) {

    suspend fun execute(
        username: String
    ) = withContext(Dispatchers.IO) {
        try {
            firebase.Result.Success(firebaseRepository.checkUsername(username))
        } catch (e: Exception) {
            logging.logException(e, UPDATE, USER)
            firebase.Result.Failure(e)
        }
    }
}
