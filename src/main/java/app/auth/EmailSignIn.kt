/*
 * Signs a user in with email and password, logs the outcome to analytics under USER and LOGIN, and
 * maps it to a Result.
 */
package app.auth

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsLogger
import firebase.Result
import app.firebase.FirebaseRepository

/**
 * Email/password authentication.
 */
open class EmailSignIn(
    private val logging: AnalyticsLogger,
    private val firebaseRepository: FirebaseRepository,
) {
    suspend fun signInWithEmail(credentials: LoginCredentials): Result<Any> {
        val call = firebaseRepository.signInWithEmailAndPassword(credentials.email, credentials.password)
        // The repository gives back a pair: first is the success flag, and second is logged as the
        // uid on success or used as the error message on failure.
        return if (call.first) {
            logging.logInfo(
                "logged in user with uid: ${call.second}",
                AnalyticsEvent.USER,
                AnalyticsEvent.LOGIN,
            )
            // The whole pair is returned, not just the uid.
            Result.Success(call)
        } else {
            logging.logEvent(
                call.second,
                AnalyticsEvent.USER,
                AnalyticsEvent.LOGIN,
            )
            Result.Failure(Exception(call.second))
        }
    }

    data class LoginCredentials(val email: String, val password: String)
}
