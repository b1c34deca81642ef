/*
 * Fetches a user on the IO dispatcher, with no logging; UidParams only wraps the uid, which
 * loadUser unwraps for the repository.
 */
package id

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.firebase.FirebaseRepository

open class GetUserUseCase(private val firebaseRepository: FirebaseRepository) {

    data class UidParams(val uid: String)

    suspend fun loadUser(params: UidParams) = withContext(Dispatchers.IO) {
        firebaseRepository.getUser(params.uid)
    }
}
