/*
 * Edits an event for a promoter, with an optional venue, by calling the repository on the IO
 * dispatcher. It logs the outcome as an EDIT and EVENT action and hands back the repository's
 * result unchanged.
 */
package id

import app.logging.UseCaseLogger
import app.analytics.AnalyticsEvent.EDIT
import app.analytics.AnalyticsEvent.EVENT
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.business.model.Promoter
import app.business.model.Venue
import app.firebase.FirebaseRepository

open class EditEventUseCase(
        private val firebaseRepository: FirebaseRepository,
        private val useCaseLogger: UseCaseLogger
) {

    suspend fun editEvent(promoter: Promoter, venue: Venue?) =
        withContext(Dispatchers.IO) {
            firebaseRepository.editEvent(promoter, venue).let { result ->
                useCaseLogger.logAction(this::class.simpleName, result, EDIT, EVENT)
                result
            }
    }
}
