/*
 * Submits a claim for an address through the Firebase repository on the IO dispatcher and logs it
 * as a claim action before returning the repository result unchanged.
 */
package app.usecase

import app.analytics.AnalyticsEvent
import app.logging.UseCaseLogger
import app.firebase.FirebaseRepository
import firebase.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ClaimUseCase(

    private val firebaseRepository: FirebaseRepository,

    private val useCaseLogger: UseCaseLogger

) {

    suspend fun submitClaim(address: String): Result<Pair<Boolean, String>> =
        withContext(Dispatchers.IO) {

            val result = firebaseRepository.submitClaim(address)

            useCaseLogger.logAction(
                tag = this::class.simpleName,
                result = result,
                actionEvent = AnalyticsEvent.EVENT,
                subject = AnalyticsEvent.CLAIM
            )

            // No SyncStateStore notification follows a claim, so only the logger sees the outcome.
            result
        }
}
