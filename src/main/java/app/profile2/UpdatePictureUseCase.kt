/*
 * Updates a user's picture URL through the repository and turns the repository's flag-and-message
 * pair into a firebase.Result. A blank user id or URL fails at once, without touching the
 * repository.
 */
package app.profile2

import app.firebase.FirebaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdatePictureUseCase(
    private val repository: FirebaseRepository
) {

    suspend fun execute(
        userId: String,
        imageUrl: String
    ) = if (!userId.isBlank() && !imageUrl.isBlank()) {
        withContext(Dispatchers.IO) {
            val result = repository.updatePicture(
                userId,
                imageUrl
            )

            // When first is false, second becomes the failure's exception message. On success the
            // whole pair is wrapped.
            if (result.first) {
                firebase.Result.Success(result)
            } else {
                firebase.Result.Failure(Exception(result.second))
            }
        }

    } else firebase.Result.Failure(Exception("Unable to edit picture"))

    /** The upload worker's name for [execute]. */
    suspend fun updatePictureUrl(userId: String, imageUrl: String) = execute(userId, imageUrl)
}
