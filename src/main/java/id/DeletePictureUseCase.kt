/*
 * Deletes a picture through the repository on the IO dispatcher, after rejecting blank input, and
 * turns the repository's flag-and-message pair into a Result.
 */
package id

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import firebase.Result
import app.firebase.FirebaseRepository

class DeletePictureUseCase(private val repository: FirebaseRepository) {

    suspend fun deletePicture(uid: String, pictureUrl: String): Result<Pair<Boolean, String>> {
        return when {
            // A blank uid or picture URL fails at once, so no repository call or thread switch
            // happens.
            uid.isBlank() || pictureUrl.isBlank() -> Result.Failure(
                    Exception("Unable to delete picture")
            )
            else -> withContext(Dispatchers.IO) {
                val state = repository.deletePicture(uid, pictureUrl)
                when {
                    // A true flag gives Success carrying the whole pair, while a false flag gives
                    // Failure whose exception message is the pair's second value.
                    state.first -> Result.Success(state)
                    else -> Result.Failure(Exception(state.second))
                }
            }
        }
    }
}
