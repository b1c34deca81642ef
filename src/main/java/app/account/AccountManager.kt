package app.account

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsLogger
import app.extensions.orFalse
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.g_2
import com.google.firebase.auth.w_2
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
    private fun currentUser(): w_2? = auth.f()

    // Reloads the current Firebase User to ensure latest auth state
    private suspend fun reloadUser(): Result<Pair<Boolean, String>> {
        // A missing user skips the reload and still reports success with an empty message.
        return try {
            currentUser()?.H1()?.await()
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
        return currentUser()?.B1()?.any { it.A0() == "google.com" }.orFalse()
    }

    // Checks if email/password sign-in is enabled for the account
    fun hasPasswordProvider(): Boolean {
        return currentUser()?.B1()?.any { it.A0() == "password" }.orFalse()
    }

    // Returns the user's email
    fun getEmail(): String = auth.f()?.getEmail() ?: ""

    // Returns the user's display name
    fun getDisplayName(): String = auth.f()?.getDisplayName() ?: ""

    /**
     * Falls back to an empty string when there is no user or no photo, so callers never receive
     * null.
     */
    fun getPhotoUrl(): String = auth.f()?.D1() ?: ""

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
        return currentUser()?.E1().orFalse() || currentUser()?.B1()?.all { it.A0() == "firebase" }.orFalse()
    }

    // Checks whether a user is signed in
    val isSignedIn: Boolean
        get() = currentUser() != null

    // Checks the email verification status
    fun isEmailVerified(): Boolean {
        return currentUser()?.O().orFalse()
    }

    // Signs out of Google and Firebase
    fun signOutFully() {
        // Google is signed out first, then Firebase, so both sessions end even though neither call
        // is awaited.
        signOut()
        // Sign out from Firebase Auth
        auth.p()
    }

    // Reauthenticates the user with the provided credential
    suspend fun reauthenticate(credential: g_2): Result<Pair<Boolean, String>> {
        return try {
            // With no signed-in user nothing is reauthenticated, yet the result comes from the
            // reload, which then also succeeds.
            currentUser()?.G1(credential)?.await()
            // Reload user after reauthentication
            reloadUser()
        } catch (e: Exception) {
            logging.logException(e, AnalyticsEvent.USER, AnalyticsEvent.REAUTHENTICATE)
            Result.Failure(e)
        }
    }
}
