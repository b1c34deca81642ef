/*
 * Deletes an event's poster file through the repository, turns its (flag, message) pair into a
 * Result, and notifies SyncStateStore only when the deletion reports success.
 */
package app.usecase

import app.firebase.FirebaseRepository
import app.user.SyncStateStore
import firebase.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeletePosterUseCase(
    private val repository: FirebaseRepository
) {
    /**
     * Blank ids or paths fail at once, without switching to the IO dispatcher or calling the
     * repository.
     */
    suspend fun deletePoster(eventId: String, filePath: String): Result<Pair<Boolean, String>> =

        if (eventId.isBlank() ||
            filePath.isBlank())
            Result.Failure(Exception("Unable to delete poster"))
        else withContext(Dispatchers.IO) {
            val deletePosterResponse = repository.deletePoster(eventId, filePath)
            if (deletePosterResponse.first) {
                val ok = Result.Success(deletePosterResponse)
                SyncStateStore.onSyncEvent(ok)
                ok
            }
            else
                Result.Failure(Exception(deletePosterResponse.second))
        }
}
