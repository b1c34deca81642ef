/*
 * Signs in with an ID token in two repository steps: signInWithToken, then completeSignIn. Either
 * step's failure ends the chain and returns its message inside an exception.
 */
package app.auth

import firebase.Result
import app.firebase.FirebaseRepository

open class IdTokenSignIn(
    private val firebaseRepository: FirebaseRepository,
) {
    suspend fun signIn(token: IdToken): Result<Any> = signInWithIdToken(token.idToken)

    private suspend fun signInWithIdToken(idToken: String?): Result<Any> {
        val call = firebaseRepository.signInWithToken(idToken)
        return if (call.isSuccessful) {
            // The first call's message is passed on as the token for the second step.
            checkIdToken(call.message)
        } else {
            Result.Failure(Exception(call.message))
        }
    }

    private suspend fun checkIdToken(idToken: String): Result<Any> {
        val call = firebaseRepository.completeSignIn(idToken)
        return if (call.isSuccessful) {
            Result.Success(call)
        } else {
            Result.Failure(Exception(call.message))
        }
    }

    data class IdToken(val idToken: String?)
}
