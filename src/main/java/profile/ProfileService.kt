/*
 * Implements FirebaseClient's account calls against FirebaseAuth, the back-end ApiService, the
 * RequestHandler and the stored auth token. Firebase tasks are awaited and their exceptions
 * caught, so callers get a false flag and a message instead of a throw. Successful sign-ins and
 * re-authentications return the user's uid. The FirebaseAuth instance is looked up on every access
 * rather than held.
 */
package profile

import api.ApiService
import api.RequestHandler
import app.firebase.client.FirebaseClient
import app.firebase.toResultPair
import auth.token.TokenStore
import com.google.firebase.auth.EmailAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.solrelin.android.firebase.api.model.request.UpdateUserRequest
import firebase.FirebaseResponse
import kotlinx.coroutines.tasks.await

/**
 * The signed-in user's account: Google linking, re-authentication and email changes on Firebase
 * Auth, existence checks through the request handler, and the back-end's copy of the user.
 */
class ProfileService(
    private val requestHandler: RequestHandler,
    private val api: ApiService,
    private val tokenStore: TokenStore
) : FirebaseClient {

    private val auth: FirebaseAuth
        get() = FirebaseAuth.getInstance()

    override suspend fun verifyLoginCredentials(email: String, password: String): Pair<Boolean, String> =
        try {
            // A successful sign-in that returns no user still yields true, with an empty uid.
            true to auth.signInWithEmailAndPassword(email, password).await().user?.uid.orEmpty()
        } catch (e: Exception) {
            false to (e.message ?: "Unable to log in user")
        }

    override suspend fun reauthenticateWithToken(token: String): Pair<Boolean, String> =
        reauthenticate { GoogleAuthProvider.getCredential(token, null) }

    /**
     * The email is read only after reauthenticate has found a signed-in user.
     */
    override suspend fun reauthenticateWithPassword(password: String): Pair<Boolean, String> =
        reauthenticate { EmailAuthProvider.getCredential(auth.currentUser?.email.orEmpty(), password) }

    /**
     * The credential is built lazily inside the try, so a failure while building it is also
     * reported as false with a message.
     */
    private suspend fun reauthenticate(credential: () -> com.google.firebase.auth.AuthCredential): Pair<Boolean, String> =
        try {
            val user = auth.currentUser ?: return false to "No signed-in user"
            user.reauthenticate(credential()).await()
            true to user.uid
        } catch (e: Exception) {
            false to (e.message ?: "Unable to verify your account")
        }

    override suspend fun updateEmail(email: String): Pair<Boolean, String> = requestHandler.uploadItem(email)

    override suspend fun signInWithToken(token: String?): FirebaseResponse =
        try {
            val credential = GoogleAuthProvider.getCredential(token, null)
            // Links the Google credential to the signed-in user and reports the linked account's
            // email, empty if it has none.
            val result = (auth.currentUser ?: return FirebaseResponse(false, "No signed-in user")).linkWithCredential(credential).await()
            FirebaseResponse(true, result?.user?.email.orEmpty())
        } catch (e: Exception) {
            FirebaseResponse(false, e.message ?: "Unable to link your account to email provided. Please try again.")
        }

    override suspend fun getStoredUser(token: String): FirebaseResponse {
        val user = auth.currentUser
        // Succeeds only when a user is signed in and the given token equals the stored auth token.
        return if (user != null && token == tokenStore.getAuthToken()) FirebaseResponse(true, user.uid)
        else FirebaseResponse(false, "No signed-in user")
    }

    override suspend fun getUserById(id: String): Boolean = requestHandler.removeItem(id)

    override suspend fun getAuthToken(token: String): String =
        token.ifBlank { tokenStore.getAuthToken() }.ifBlank { requestHandler.createItem().first.orEmpty() }

    override suspend fun updateUserFields(fields: HashMap<String, Any>): Pair<Boolean, String> =
        try {
            // Only the email entry is sent; other keys in the map are ignored.
            api.updateUser(UpdateUserRequest(fields["email"]?.toString().orEmpty())).toResultPair()
        } catch (e: Exception) {
            false to (e.message ?: "Unable to update user")
        }

    override suspend fun checkUserExists(id: String, name: String): Boolean =
        requestHandler.removeItem(id) && auth.currentUser?.let { it.uid == id && it.displayName == name } == true
}
