/*
 * Registers an account by calling createUser and then, only if that succeeds, completeSignIn with
 * the same email. Whichever step ends the chain supplies the returned Result.
 */
package app.auth

import firebase.Result
import app.firebase.FirebaseRepository

open class RegisterAccount(
    private val firebaseRepository: FirebaseRepository,
) {
    suspend fun signUp(credentials: Credentials): Result<Any> = registerAndSignIn(
        email = credentials.email,
        password = credentials.password,
    )

    private suspend fun registerAndSignIn(email: String, password: String): Result<Any> {
        val call = firebaseRepository.createUser(email, password)
        return if (call.isSuccessful) {
            // The password is not passed on; the second step gets only the email.
            sendVerificationEmailAsync(email)
        } else {
            Result.Failure(Exception(call.message))
        }
    }

    private suspend fun sendVerificationEmailAsync(email: String): Result<Any> {
        val call = firebaseRepository.completeSignIn(email)
        return if (call.isSuccessful) {
            // Success carries the whole call object from the second step.
            Result.Success(call)
        } else {
            Result.Failure(Exception(call.message))
        }
    }

    data class Credentials(val email: String, val password: String)
}
