/*
 * Asks the repository to send a password reset email on the IO dispatcher and maps the boolean
 * answer to a Result.
 */
package app.auth

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsLogger
import firebase.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.firebase.FirebaseRepository

open class PasswordResetSender(
    private val firebaseRepository: FirebaseRepository,
    private val logging: AnalyticsLogger,
) {
    suspend fun sendPasswordReset(email: String): Result<Any> = withContext(Dispatchers.IO) {
        try {
            val sent = firebaseRepository.sendPasswordResetEmail(email)
            // A false answer becomes a failure with nothing logged; only thrown exceptions are
            // logged.
            if (sent) {
                Result.Success(true)
            } else {
                Result.Failure(Exception(""))
            }
        } catch (e: Exception) {
            // Tagged with the simple name of the coroutine scope running this block
            logging.logErrorWithTag(
                this.javaClass.simpleName,
                e,
                AnalyticsEvent.EMAIL,
            )
            // The caught exception is returned unchanged, so callers keep its type and message.
            Result.Failure(e)
        }
    }
}
