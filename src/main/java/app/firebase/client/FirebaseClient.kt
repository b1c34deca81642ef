package app.firebase.client

import firebase.FirebaseResponse

/** Account operations on the signed-in Firebase user (implemented by profile.ProfileService). */
interface FirebaseClient {
    /** Signs in with email and password: (true, uid) or (false, message). */
    suspend fun verifyLoginCredentials(email: String, password: String): Pair<Boolean, String>

    /** Re-authenticates the current user with a Google ID token. */
    suspend fun reauthenticateWithToken(token: String): Pair<Boolean, String>

    /** Re-authenticates the current user with its email and this password. */
    suspend fun reauthenticateWithPassword(password: String): Pair<Boolean, String>

    /**
     * Changes the signed-in user's email. Like the other Pair results, the first value is success
     * and the second is a message.
     */
    suspend fun updateEmail(email: String): Pair<Boolean, String>

    /** Links a Google ID token to the current (guest) user: (true, email) or (false, message). */
    suspend fun signInWithToken(token: String?): FirebaseResponse

    /** The signed-in user: (true, uid) when the stored token belongs to a signed-in user. */
    suspend fun getStoredUser(token: String): FirebaseResponse

    /** Whether users/{id} exists. */
    suspend fun getUserById(id: String): Boolean

    /** The stored ID token, or a fresh one when none is stored. */
    suspend fun getAuthToken(token: String): String

    /** Updates the back-end's copy of the user (email only). */
    suspend fun updateUserFields(fields: HashMap<String, Any>): Pair<Boolean, String>

    /** Whether users/{id} exists and the display name is name. */
    suspend fun checkUserExists(id: String, name: String): Boolean
}
