/*
 * Signs a user in anonymously through the repository and, only if that works, saves a user record
 * for them. Each step logs to analytics tagged USER and ANONYMOUS plus LOGIN or SAVE. Failures
 * become a Result.Failure that carries the repository's message.
 */
package app.auth

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsLogger
import firebase.Result
import app.firebase.FirebaseRepository

/**
 * Anonymous authentication.
 */
class AnonymousSignIn(
    private val logging: AnalyticsLogger,
    private val firebaseRepository: FirebaseRepository,
) {
    /**
     * Runs only after a successful anonymous sign-in, and its result becomes the result of
     * loginAnonymously.
     */
    private suspend fun saveAnonymousUser(): Result<Any> {
        val call = firebaseRepository.saveUser("anonymous", "")
        return if (call.isSuccessful) {
            logging.logInfo(
                "saved anonymous user",
                AnalyticsEvent.USER,
                AnalyticsEvent.SAVE,
                AnalyticsEvent.ANONYMOUS,
            )
            // On success the save call's message is returned, so the caller gets that message
            // rather than the sign-in uid.
            Result.Success(call.message)
        } else {
            logging.logEvent(
                call.message,
                AnalyticsEvent.USER,
                AnalyticsEvent.SAVE,
                AnalyticsEvent.ANONYMOUS,
            )
            Result.Failure(Exception(call.message))
        }
    }

    suspend fun loginAnonymously(): Result<Any> {
        val call = firebaseRepository.signInAnonymously()
        return if (!call.isSuccessful) {
            logging.logEvent(
                call.message,
                AnalyticsEvent.USER,
                AnalyticsEvent.LOGIN,
                AnalyticsEvent.ANONYMOUS,
            )
            Result.Failure(Exception(call.message))
        } else {
            logging.logInfo(
                "logged in anonymous user with uid: '${call.message}'",
                AnalyticsEvent.USER,
                AnalyticsEvent.LOGIN,
                AnalyticsEvent.ANONYMOUS,
            )
            saveAnonymousUser()
        }
    }
}
