/*
 * Updates the user's email through the Firebase repository on the IO dispatcher. The result is
 * logged with the update and email tags and then returned. Failures are not caught here.
 */
package app.profile2

import app.analytics.AnalyticsEvent.EMAIL
import app.analytics.AnalyticsEvent.UPDATE
import app.logging.UseCaseLogger
import app.firebase.FirebaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateEmailUseCase(
    private val firebaseRepository: FirebaseRepository,
    private val useCaseLogger: UseCaseLogger
) {

    suspend fun execute(
        email: String
    ) = withContext(Dispatchers.IO) {
        val result = firebaseRepository.updateEmail(email)

        useCaseLogger.logTaggedMessage(
            this::class.simpleName,
            result,
            UPDATE,
            EMAIL
        )

        // The caller receives the repository's own result, not a wrapped one.
        result
    }
}
