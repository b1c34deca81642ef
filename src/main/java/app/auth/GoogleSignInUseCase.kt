package app.auth

import app.firebase.FirebaseRepository
import firebase.Result

/** Signs in to Firebase with a Google ID token; an account new to the app gets its back-end profile. */
open class GoogleSignInUseCase(private val firebaseRepository: FirebaseRepository) {

    data class IdToken(val idToken: String?)

    /** Success carries (uid, display name, email); a profile that can't be saved fails the sign-in. */
    suspend fun signInWithIdToken(token: IdToken): Result<Triple<String, String?, String?>> {
        /**
         * A null token and a null sign-in result both end in this failure.
         */
        val user = token.idToken?.let { firebaseRepository.signInWithGoogle(it) }
            ?: return Result.Failure(Exception("Unable to sign in to your account"))
        /**
         * If users already has this uid, the profile exists and sign-in succeeds without saving it
         * again.
         */
        if (firebaseRepository.getUserById(user.first)) return Result.Success(user)
        /**
         * A missing email is sent as an empty string.
         */
        val call = firebaseRepository.completeSignIn(user.third.orEmpty())
        return if (call.isSuccessful) Result.Success(user) else Result.Failure(Exception(call.message))
    }

    suspend fun execute(token: IdToken): Result<Triple<String, String?, String?>> = signInWithIdToken(token)
}
