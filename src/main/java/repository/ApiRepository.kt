/*
 * Sends feedback to the back-end and turns the reply into a Result.
 */
package repository

import api.ApiService
import app.firebase.toResultPair
import com.solrelin.android.firebase.api.model.request.TrelloCardRequest
import errors.ErrorMapper
import firebase.Result

/** Back-end calls outside the event/account data: the feedback inbox. */
class ApiRepository(
    private val api: ApiService,
    private val errorMapper: ErrorMapper
) {
    /**
     * errorMapper.execute wraps the call, and toResultPair turns the reply into the Boolean and
     * String pair.
     */
    suspend fun sendFeedback(request: TrelloCardRequest): Result<Pair<Boolean, String>> =
        errorMapper.execute { api.sendFeedback(request).toResultPair() }
}
