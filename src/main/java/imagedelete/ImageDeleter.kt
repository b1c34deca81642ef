/*
 * Deletes an image by id on the IO dispatcher, turning the repository's (success flag, message)
 * pair into a Result and reporting each success to SyncStateStore.
 */
package imagedelete

import app.user.SyncStateStore
import firebase.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.firebase.FirebaseRepository

class ImageDeleter(private val repository: FirebaseRepository) {
  suspend fun deleteImage(imageId: String): Result<Pair<Boolean, String>> {
    // A blank id fails at once, without calling the repository or switching dispatchers.
    if (imageId.isBlank()) {
      return Result.Failure(
        Exception("Unable to delete image"),
      )
    }

    return withContext(Dispatchers.IO) {
      val response = repository.removeImage(imageId)
      if (response.first) {
        val c = Result.Success(
          response,
        )
        // Only successes are reported, and a failure carries response.second as its exception
        // message.
        SyncStateStore.onSyncEvent(c)
        c
      } else {
        Result.Failure(
          Exception(response.second),
        )
      }
    }
  }
}
