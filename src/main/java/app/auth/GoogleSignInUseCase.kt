package app.auth

import app.firebase.FirebaseRepository
import firebase.Result

/** Signs in to Firebase with a Google ID token. */
open class GoogleSignInUseCase(private val firebaseRepository: FirebaseRepository) {

    data class IdToken(val idToken: String?)

    /** Success carries (uid, display name, email). */
    suspend fun signInWithIdToken(token: IdToken): Result<Triple<String, String?, String?>> {
        val user = token.idToken?.let { firebaseRepository.signInWithGoogle(it) }
        return if (user != null) Result.Success(user)
        else Result.Failure(Exception("Unable to sign in to your account"))
    }

    suspend fun execute(token: IdToken): Result<Triple<String, String?, String?>> = signInWithIdToken(token)
}
