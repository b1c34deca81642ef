/*
 * Passes a PromoterForm to the repository's promoteForm on the IO dispatcher, logs the outcome
 * under PROMOTER_FORM, and returns the repository's result as it is.
 */
package id

import app.logging.UseCaseLogger
import app.analytics.AnalyticsEvent.PROMOTER_FORM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.business.model.PromoterForm
import app.firebase.FirebaseRepository

class PromoterFormUseCase(
    private val firebaseRepository: FirebaseRepository,
    private val useCaseLogger: UseCaseLogger
) {
    suspend fun promoteForm(form: PromoterForm) = withContext(Dispatchers.IO) {
        firebaseRepository.promoteForm(form).let { result ->
            useCaseLogger.log(this::class.simpleName, result, PROMOTER_FORM)
            result
        }
    }
}
