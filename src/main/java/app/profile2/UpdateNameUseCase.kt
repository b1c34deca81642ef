/*
 * Updates the user's name through the Firebase repository on the IO dispatcher. The result is
 * logged with the update and name tags, then returned unchanged. Exceptions from the repository
 * propagate to the caller.
 */
package app.profile2

import app.analytics.AnalyticsEvent.NAME
import app.analytics.AnalyticsEvent.UPDATE
import app.logging.UseCaseLogger
import app.firebase.FirebaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateNameUseCase(
    private val firebaseRepository: FirebaseRepository,
    private val useCaseLogger: UseCaseLogger
) {

    suspend fun execute(
        name: String
    ) = withContext(Dispatchers.IO) {
        val result = firebaseRepository.updateName(name)

        useCaseLogger.logTaggedMessage(
            this::class.simpleName,
            result,
            UPDATE,
            NAME
        )

        result
    }
}
