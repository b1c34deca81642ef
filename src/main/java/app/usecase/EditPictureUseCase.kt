package app.usecase

import firebase.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.firebase.FirebaseRepository

class EditPictureUseCase internal constructor(private val repository: FirebaseRepository) {

    /**
     * Changes the reference for the picture
     *
     * @param reference - New reference for the picture, must not be blank
     * @param key - Key of the entry whose picture changes, must not be blank
     */
    suspend fun editPicture(reference: String, key: String): Result<Pair<Boolean, String>> {
        // Blank input fails at once, before any switch to the IO dispatcher and without calling
        // the repository.
        if (reference.isBlank() || key.isBlank())
            return Result.Failure(Exception("Unable to edit picture"))
        return withContext(Dispatchers.IO) {
            val p: Pair<Boolean, String> = repository.editPicture(reference, key)

            // The repository reports success in first; second carries the failure message. On
            // success the whole pair is wrapped, for example Success(true to "...").
            if (p.first)
                Result.Success(p)
            else {
                Result.Failure(Exception(p.second))
            }
        }
    }
}
