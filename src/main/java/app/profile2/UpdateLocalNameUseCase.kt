/*
 * Runs the repository's name update on the IO dispatcher and logs its outcome with the UPDATE and
 * NAME tags, with a success payload used as the message. It returns the repository's result
 * unchanged.
 */
package app.profile2

import app.analytics.AnalyticsEvent.NAME
import app.analytics.AnalyticsEvent.UPDATE
import app.firebase.FirebaseRepository
import app.logging.UseCaseLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Brings the signed-in account's display name in line with the profile's name.
 */
class UpdateLocalNameUseCase(
    private val firebaseRepository: FirebaseRepository,
    private val useCaseLogger: UseCaseLogger
) {
    suspend fun update(name: String) = withContext(Dispatchers.IO) {
        val result = firebaseRepository.updateLocalName(name)
        useCaseLogger.logTaggedMessage(this::class.simpleName, result, UPDATE, NAME)
        result
    }
}
