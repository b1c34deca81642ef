package app.account

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsLogger
import app.defaults.orFalse
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FirebaseUser
import firebase.Result
import kotlinx.coroutines.tasks.await

/**
 * Manages Firebase auth state: reloading the current user, checking sign-in providers
 * (Google, password, anonymous), signing out, and reauthenticating with a credential.
 */
class AccountManager(
    private val auth: FirebaseAuth,
    private val logging: AnalyticsLogger,
    private val googleSignInClient: GoogleSignInClient,
) {
    private fun currentUser(): FirebaseUser? = auth.currentUser

    // Reloads the current Firebase User to ensure latest auth state
    private suspend fun reloadUser(): Result<Pair<Boolean, String>> {
        // A missing user skips the reload and still reports success with an empty message.
        return try {
            currentUser()?.reload()?.await()
            Result.Success(Pair(true, ""))
        } catch (e: Exception) {
            logging.logException(e, AnalyticsEvent.USER, AnalyticsEvent.RELOAD)
            Result.Failure(e)
        }
    }

    // Checks if the user is linked to a Google account
    fun isGoogleLinked(): Boolean {
        // Matches on provider id, so a user with no current session or no provider entries counts
        // as not linked.
        return currentUser()?.providerData?.any { it.providerId == "google.com" }.orFalse()
    }

    // Checks if email/password sign-in is enabled for the account
    fun hasPasswordProvider(): Boolean {
        return currentUser()?.providerData?.any { it.providerId == "password" }.orFalse()
    }

    // Returns the user's email
    fun getEmail(): String = auth.currentUser?.getEmail() ?: ""

    // Returns the user's display name
    fun getDisplayName(): String = auth.currentUser?.getDisplayName() ?: ""

    /**
     * The signed-in user's uid. Falls back to an empty string when there is no user, so callers
     * never receive null.
     */
    fun getUid(): String = auth.currentUser?.uid ?: ""

    // Signs out from Google account
    fun signOut() {
        // Only clears the Google session; the Firebase user stays signed in, so isSignedIn can
        // still be true.
        googleSignInClient.signOut()
    }

    // Checks if the user is anonymous, either by the user's own flag or because every provider is "firebase"
    fun isAnonymousUser(): Boolean {
        // Reads the current user twice; if the user changes between calls the two checks may see
        // different users.
        return currentUser()?.isAnonymous.orFalse() || currentUser()?.providerData?.all { it.providerId == "firebase" }.orFalse()
    }

    // Checks whether a user is signed in
    val isSignedIn: Boolean
        get() = currentUser() != null

    // Checks the email verification status
    fun isEmailVerified(): Boolean {
        return currentUser()?.isEmailVerified.orFalse()
    }

    // Signs out of Google and Firebase
    fun signOutFully() {
        // Google is signed out first, then Firebase, so both sessions end even though neither call
        // is awaited.
        signOut()
        // Sign out from Firebase Auth
        auth.signOut()
    }

    // Reauthenticates the user with the provided credential
    suspend fun reauthenticate(credential: AuthCredential): Result<Pair<Boolean, String>> {
        return try {
            // With no signed-in user nothing is reauthenticated, yet the result comes from the
            // reload, which then also succeeds.
            currentUser()?.reauthenticate(credential)?.await()
            // Reload user after reauthentication
            reloadUser()
        } catch (e: Exception) {
            logging.logException(e, AnalyticsEvent.USER, AnalyticsEvent.REAUTHENTICATE)
            Result.Failure(e)
        }
    }
}
