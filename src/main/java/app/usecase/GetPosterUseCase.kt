/*
 * Fetches a poster by address on the IO dispatcher; a true first flag yields a Success holding the
 * pair and notifies SyncStateStore, while a false flag yields a Failure whose message is the
 * pair's second value.
 */
package app.usecase

import app.firebase.FirebaseRepository
import app.user.SyncStateStore
import firebase.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetPosterUseCase(
    private val firebaseRepository: FirebaseRepository
) {
    suspend fun getPoster(address: String): Result<Pair<Boolean, String>> =
        withContext(Dispatchers.IO) {
            val result = firebaseRepository.fetchPoster(address)
            if (result.first) {
                val ok = Result.Success(result)
                SyncStateStore.onSyncEvent(ok)
                ok
            }
            else
                Result.Failure(Exception(result.second))
        }
}
