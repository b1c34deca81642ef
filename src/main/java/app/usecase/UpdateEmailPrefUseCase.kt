/*
 * Has two execute overloads, both running on the IO dispatcher. One sets whether the user's email
 * is public and logs it as a PREFERENCE action on EMAIL. The other signs up with Params, turns the
 * call's success flag and message into a Result, and logs it as a USER SIGNUP action. Both return
 * the same Result they log.
 */
package app.usecase

import app.analytics.AnalyticsEvent.EMAIL
import app.analytics.AnalyticsEvent.PREFERENCE
import app.analytics.AnalyticsEvent.SIGNUP
import app.analytics.AnalyticsEvent.USER
import app.firebase.FirebaseRepository
import app.logging.UseCaseLogger
import firebase.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Makes the user's email public or private; with [Params], signs up a new email/password account.
 */
class UpdateEmailPrefUseCase(
    private val firebaseRepository: FirebaseRepository,
    private val useCaseLogger: UseCaseLogger
) {
    data class Params(val email: String, val password: String)

    suspend fun execute(isPublic: Boolean): Result<Pair<Boolean, String>> = withContext(Dispatchers.IO) {
        val result = firebaseRepository.updateEmailPreference(isPublic)
        useCaseLogger.logAction(this::class.simpleName, result, PREFERENCE, EMAIL)
        result
    }

    suspend fun execute(params: Params): Result<Pair<Boolean, String>> = withContext(Dispatchers.IO) {
        val call = firebaseRepository.signUpWithEmail(params.email, params.password)
        // A successful call becomes Success(true to message), since the flag was just checked. A
        // failed call becomes a Failure whose exception carries the call's message.
        val result = if (call.isSuccessful) Result.Success(call.isSuccessful to call.message)
        else Result.Failure(Exception(call.message))
        useCaseLogger.logAction(this::class.simpleName, result, USER, SIGNUP)
        result
    }
}
