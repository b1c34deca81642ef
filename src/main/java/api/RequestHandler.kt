package api

import app.profile.OperationState
import kotlinx.coroutines.flow.Flow

/**
 * Account, Firestore and Storage calls made straight to Firebase (implemented by
 * app.auth2.AccountRepository). Kotlin form of RequestHandler.java, whose methods are suspend
 * functions (each took a continuation as its last parameter).
 */
interface RequestHandler {
    /** Deletes the event document events/{eventId}. */
    suspend fun listItems(eventId: String): Pair<Boolean, String>

    /** Follows users/{uid}. */
    suspend fun fetchItemById(uid: String): Flow<OperationState>

    /** A fresh Firebase ID token and its expiry in milliseconds. */
    suspend fun createItem(): Pair<String?, Long>

    /** Sets the poster URL of events/{eventId}. */
    suspend fun updateItem(eventId: String, posterUrl: String): Pair<Boolean, String>

    /** Links an email/password credential to the current (guest) user. */
    suspend fun patchItem(email: String, password: String): Pair<Boolean, String>

    /** Deletes the Storage object at the path. */
    suspend fun openItem(url: String): Pair<Boolean, String>

    /** Creates an email/password account. */
    suspend fun saveItem(email: String, password: String): Pair<Boolean, String>

    /** The App Check token and its expiry in milliseconds. */
    suspend fun loadItem(): Pair<String?, Long>

    /** Whether users/{uid} exists. */
    suspend fun removeItem(uid: String): Boolean

    /** Sets the current user's display name. */
    suspend fun deleteItem(name: String): Boolean

    /** Changes the current user's email. */
    suspend fun uploadItem(email: String): Pair<Boolean, String>

    /** Sends a password-reset email. */
    suspend fun refreshItem(email: String): Boolean

    /**
     * The form fields travel as a raw HashMap, so keys and values are not type-checked here.
     */
    suspend fun submitForm(map: HashMap<String, Any>): Pair<Boolean, String>

    /** Clears the poster URL of events/{eventId}. */
    suspend fun validateItem(eventId: String): Pair<Boolean, String>

    /** Clears the picture URL of users/{uid}. */
    suspend fun toggleItem(uid: String): Pair<Boolean, String>

    /** Sets the picture URL of users/{uid}. */
    suspend fun replaceItem(uid: String, pictureUrl: String): Pair<Boolean, String>
}
