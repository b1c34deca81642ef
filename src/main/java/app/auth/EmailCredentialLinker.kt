/*
 * Saves an email and password through the repository. On success it returns the whole call object;
 * on failure it wraps the call's message in an exception.
 */
package app.auth

import firebase.Result
import app.firebase.FirebaseRepository

open class EmailCredentialLinker(
    private val firebaseRepository: FirebaseRepository,
) {
    suspend fun linkEmailCredential(email: String, password: String): Result<Any> {
        val call = firebaseRepository.saveUser(email, password)
        return if (call.isSuccessful) {
            Result.Success(call)
        } else {
            Result.Failure(Exception(call.message))
        }
    }
}
