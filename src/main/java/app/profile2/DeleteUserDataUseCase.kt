/*
 * Deletes the user's data through the Firebase repository on the IO dispatcher. The result is
 * passed to the use-case logger with the user, data and delete tags. The same result is then
 * returned to the caller, so the logger only observes it.
 */
package app.profile2

import app.analytics.AnalyticsEvent.DATA
import app.analytics.AnalyticsEvent.DELETE
import app.analytics.AnalyticsEvent.USER
import app.logging.UseCaseLogger
import app.firebase.FirebaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteUserDataUseCase(
    private val firebaseRepository: FirebaseRepository,
    private val useCaseLogger: UseCaseLogger
) {

    suspend fun execute() = withContext(Dispatchers.IO) {
        val result = firebaseRepository.deleteUserData()

        useCaseLogger.logTaggedMessage(
            this::class.simpleName,
            result,
            USER,
            DATA,
            DELETE
        )

        result
    }
}
