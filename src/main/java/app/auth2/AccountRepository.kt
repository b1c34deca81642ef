/*
 * Implements RequestHandler on top of Firebase App Check, Auth, Firestore and Storage, turning
 * each call into a suspend result. Each method awaits one Firebase Task inside try/catch, logs
 * failures through AnalyticsLogger under TAG, and reports either a Boolean, a success flag paired
 * with a uid or message, or a token paired with an expiry in milliseconds. Firestore writes go
 * through FirestoreBatches, either as a direct updateDocument call or as a WriteBatch built first
 * and then committed. fetchItemById is the only streaming method: it remaps the document states
 * from DocumentFlowSource. The injected clients are the only state the methods share.
 */
package app.auth2

import api.RequestHandler
import app.account.DocumentFlowSource
import app.account.FirestoreDocuments as FirestoreBatches
import app.account.FirestoreCollections
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsLogger
import app.mapper.UserMapper
import app.profile.OperationState
import app.profile.UserProfile
import com.google.firebase.appcheck.FirebaseAppCheck
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.EmailAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.UserProfileChangeRequest
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.WriteBatch
import com.google.firebase.storage.FirebaseStorage
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.tasks.await

/**
 * Holds no mutable state of its own, so calls can be made in any order.
 */
class AccountRepository(
    private val collections: FirestoreCollections,
    private val batches: FirestoreBatches,
    private val auth: FirebaseAuth,
    private val storage: FirebaseStorage,
    private val firebaseQueries: DocumentFlowSource,
    private val logging: AnalyticsLogger,
    private val firebaseAppCheck: FirebaseAppCheck
) : RequestHandler {

    companion object {
        /**
         * Simple class name used as the tag on every log line written below.
         */
        private val TAG = AccountRepository::class.simpleName
    }

    override suspend fun loadItem(): Pair<String?, Long> {
        return try {
            // Passing false lets App Check return its cached token while it is still valid instead
            // of forcing a new one.
            val token = firebaseAppCheck.getAppCheckToken(false).await()

            val authToken = token?.token ?: ""
            // With no token, expiry falls back to now, so a caller comparing against the clock
            // sees it as already expired.
            val expireTime = token?.expireTimeMillis ?: System.currentTimeMillis()

            logging.logTaggedEvent(TAG, "loaded app check token expires on: ${Date(expireTime)}",
                AnalyticsEvent.USER, AnalyticsEvent.APP_CHECK_TOKEN)
            Pair(authToken, expireTime)
        } catch (e: Exception) {
            logging.logErrorWithTag(TAG, e, AnalyticsEvent.APP_CHECK_TOKEN)
            // A null token with expiry 0 marks failure, which differs from the empty-string token
            // returned when the result itself is null.
            Pair(null, 0L)
        }
    }

    override suspend fun updateItem(eventId: String, posterUrl: String): Pair<Boolean, String> {
        val eventRef: DocumentReference = collections.events.document(eventId)
        val update: HashMap<String, String> = hashMapOf("poster_url" to posterUrl)

        return try {
            // A Firestore update on a document that does not exist fails, so an unknown eventId
            // ends in the catch branch.
            batches.updateDocument(eventRef, update).await()
            Pair(true, "")
        } catch (e: Exception) {
            logging.logErrorWithTag(TAG, e, AnalyticsEvent.EVENT, AnalyticsEvent.POSTER, AnalyticsEvent.UPDATE)
            Pair(false, e.localizedMessage ?: "")
        }
    }

    override suspend fun deleteItem(name: String): Boolean {
        // Only the Auth display name is changed here; no Firestore document is touched.
        val profileUpdates = UserProfileChangeRequest.Builder()
            .setDisplayName(name)
            .build()

        return try {
            // With no signed-in user the call chain is skipped and the method still returns true.
            auth.currentUser
                ?.updateProfile(profileUpdates)
                ?.await()
            true
        } catch (e: Exception) {
            logging.logErrorWithTag(TAG, e, AnalyticsEvent.USER, AnalyticsEvent.UPDATE, AnalyticsEvent.NAME)
            false
        }
    }

    override suspend fun createItem(): Pair<String?, Long> {
        return try {
            // Passing true forces a fresh ID token from the server rather than a cached one.
            val tokenResult = auth.currentUser?.getIdToken(true)?.await()

            val token = tokenResult?.token
            // expirationTimestamp is in seconds
            val expireTime = tokenResult?.expirationTimestamp?.times(1000) ?: System.currentTimeMillis()

            logging.logTaggedEvent(TAG, "loaded auth token expires ${Date(expireTime)}",
                AnalyticsEvent.USER, AnalyticsEvent.TOKEN)
            Pair(token, expireTime)
        } catch (e: Exception) {
            // The uid is added to the error log to show which account failed to refresh its token.
            logging.logErrorTagged(TAG, e, "uid: ${auth.currentUser?.uid}", AnalyticsEvent.USER,
                AnalyticsEvent.TOKEN
            )
            Pair(null, 0L)
        }
    }

    override suspend fun submitForm(map: HashMap<String, Any>): Pair<Boolean, String> {
        val batch: WriteBatch = batches.batch()
        // document() with no argument generates a new random id locally, before anything is
        // written.
        val docRef = collections.reports.document()
        val id = docRef.id
        // This writes into the caller's map, so after the call the caller's map also holds the
        // generated id.
        map["id"] = id
        batch.set(docRef, map)

        return try {
            batches.commit(batch).await()
            Pair(true, "Thank you for reporting this event. We will take it from here.")
        } catch (e: Exception) {
            logging.logErrorWithTag(TAG, e, AnalyticsEvent.EVENT, AnalyticsEvent.REPORT)
            Pair(false, e.localizedMessage ?: "")
        }
    }

    override suspend fun fetchItemById(uid: String): Flow<OperationState> {
        val ref = collections.users.document(uid)
        // The cast below expects a Success from observeDocument to carry a DocumentSnapshot. Each
        // emitted state is mapped one to one, so the flow keeps its upstream timing.
        return firebaseQueries.observeDocument(ref).map {
            when (it) {
                is OperationState.Success -> {
                    val user: UserProfile = UserMapper.toUserProfile(it.data as DocumentSnapshot)
                    // A deleted profile is reported as Loading, and only one that is not deleted
                    // is emitted as Success.
                    if (user.isDeleted) {
                        OperationState.Loading
                    }
                    else {
                        OperationState.Success(user)
                    }
                }
                is OperationState.Loading -> OperationState.Loading
                is OperationState.Error -> OperationState.Error(it.message)
                is OperationState.Idle -> OperationState.Idle
            }
        }
    }

    override suspend fun patchItem(email: String, password: String): Pair<Boolean, String> {
        val cred: AuthCredential = EmailAuthProvider.getCredential(email, password)
        return try {
            // The email credential is attached to the current user, keeping its uid.
            val cred2 = (auth.currentUser ?: return Pair(false, "No signed-in user")).linkWithCredential(cred).await()
            // On success the returned uid is the same one the signed-in user already had.
            val uid = cred2?.user?.uid ?: ""
            logging.logTaggedEvent(TAG, "linked anonymous user with uid: $uid to email provided",
                AnalyticsEvent.USER, AnalyticsEvent.LINK_CREDENTIAL)
            Pair(true, uid)
        } catch (e: Exception) {
            logging.logErrorWithTag(TAG, e, AnalyticsEvent.USER,
                AnalyticsEvent.LINK_CREDENTIAL
            )
            Pair(false, e.message ?: "Unable to link your account to email provided. Please try again.")
        }
    }

    override suspend fun listItems(eventId: String): Pair<Boolean, String> {
        val batch: WriteBatch = batches.batch()
        // The batch holds a single delete. On success the deleted document's id is returned as the
        // message.
        val docRef = collections.events.document(eventId)
        batch.delete(docRef)

        return try {
            batches.commit(batch).await()
            Pair(true, docRef.id)
        } catch (e: Exception) {
            logging.logErrorWithTag(TAG, e, AnalyticsEvent.EVENT, AnalyticsEvent.SAVE)
            Pair(false, e.localizedMessage ?: "")
        }
    }

    override suspend fun removeItem(uid: String): Boolean {
        val ref = collections.users.document(uid)
        return try {
            val doc = ref.get().await()
            // A missing document and a failed read both produce false, so callers cannot tell them
            // apart.
            val value = doc.exists()
            logging.logTaggedMessage(TAG, "user exists?: $value", AnalyticsEvent.USER, AnalyticsEvent.SAVE)
            value
        } catch (e: Exception) {
            logging.logErrorWithTag(TAG, e, AnalyticsEvent.USER)
            false
        }
    }

    override suspend fun openItem(url: String): Pair<Boolean, String> {
        // url is used as a path relative to the Storage root reference.
        val ref = storage.reference.child(url)
        return try {
            // The delete task is started but not awaited
            ref.delete()
            // Success here only means the delete was started; a later storage failure is not seen
            // by this method.
            Pair(true, "")
        } catch (e: Exception) {
            logging.logErrorWithTag(TAG, e, AnalyticsEvent.POSTER, AnalyticsEvent.DELETE)
            Pair(false, e.localizedMessage ?: "")
        }
    }

    override suspend fun replaceItem(uid: String, pictureUrl: String): Pair<Boolean, String> {
        // Unlike toggleItem, this sets picture_url with a direct update rather than a committed
        // batch.
        val ref = collections.users.document(uid)
        val map = hashMapOf("picture_url" to pictureUrl)

        return try {
            batches.updateDocument(ref, map).await()
            Pair(true, "")
        } catch (e: Exception) {
            logging.logErrorWithTag(TAG, e, AnalyticsEvent.USER, AnalyticsEvent.PICTURE, AnalyticsEvent.UPDATE)
            Pair(false, e.localizedMessage ?: "")
        }
    }

    override suspend fun refreshItem(email: String): Boolean {
        return try {
            // A blank email returns false before any request is made, and nothing is logged.
            if (email.isBlank()) return false
            auth.sendPasswordResetEmail(email).await()
            logging.logTaggedEvent(TAG, "email to reset password sent", AnalyticsEvent.USER,
                AnalyticsEvent.PASSWORD)

            true
        } catch (e: Exception) {
            logging.logErrorWithTag(TAG, e, AnalyticsEvent.USER, AnalyticsEvent.PASSWORD)
            false
        }
    }

    override suspend fun saveItem(email: String, password: String): Pair<Boolean, String> {
        return try {
            // On success Firebase Auth also signs in the new account, and its uid is returned as
            // the message.
            val cred = auth.createUserWithEmailAndPassword(email, password).await()
            val uid = cred.user?.uid ?: ""
            logging.logTaggedEvent(TAG, "signed up user with uid: $uid", AnalyticsEvent.USER, AnalyticsEvent.SIGNUP)
            Pair(true, uid)
        } catch (e: Exception) {
            logging.logErrorWithTag(TAG, e, AnalyticsEvent.USER, AnalyticsEvent.SIGNUP)
            Pair(false, e.message ?: "Unable to sign up user")
        }
    }

    override suspend fun toggleItem(uid: String): Pair<Boolean, String> {
        val batch: WriteBatch = batches.batch()
        // Clearing picture_url means setting it to an empty string; the field itself is kept on
        // the document.
        val map: Map<String, String> = mapOf("picture_url" to "")
        val ref = collections.users.document(uid)
        batch.update(ref, map)

        return try {
            batches.commit(batch).await()
            Pair(true, "")
        } catch (e: Exception) {
            logging.logErrorWithTag(TAG, e, AnalyticsEvent.POSTER, AnalyticsEvent.DELETE)
            Pair(false, e.localizedMessage ?: "")
        }
    }

    override suspend fun uploadItem(email: String): Pair<Boolean, String> {
        return try {
            // With no signed-in user nothing is sent, yet the success message is still returned.
            auth.currentUser?.updateEmail(email)?.await()
            Pair(true, "Your email has been updated.")
        } catch (e: Exception) {
            logging.logErrorWithTag(TAG, e, AnalyticsEvent.USER, AnalyticsEvent.UPDATE, AnalyticsEvent.EMAIL)
            Pair(false, e.localizedMessage ?: "Unable to update your email")
        }
    }

    override suspend fun validateItem(eventId: String): Pair<Boolean, String> {
        val batch: WriteBatch = batches.batch()
        // This mirrors updateItem: the same poster_url field is set to an empty string through a
        // one-update batch.
        val map: Map<String, String> = mapOf("poster_url" to "")
        val ref = collections.events.document(eventId)
        batch.update(ref, map)

        return try {
            batches.commit(batch).await()
            Pair(true, "")
        } catch (e: Exception) {
            logging.logErrorWithTag(TAG, e, AnalyticsEvent.POSTER, AnalyticsEvent.DELETE)
            Pair(false, e.localizedMessage ?: "")
        }
    }

}
