/*
 * Declares every suspend read and write the app makes against its back-ends: events, promoters,
 * venues and businesses, follows and bookmarks, and the user's account and sign-in. Most calls
 * return a firebase Result holding either a value or a failure. Account and sign-in calls instead
 * return a FirebaseResponse, a plain Pair, a Boolean or a String, and two calls stream state as a
 * Flow.
 */
package domain

import app.business.model.Business
import app.business.model.Event
import app.business.model.FirebasePromoter
import app.business.model.Promoter
import app.business.model.PromoterForm
import app.business.model.Venue
import app.profile.OperationState
import firebase.FirebaseResponse
import firebase.Result
import kotlinx.coroutines.flow.Flow
import app.business.model.Result as LoadState

/** What the app reads from and writes to its back-ends (implemented by app.firebase.FirebaseRepository). */
interface FirebaseDataSource {
    suspend fun getEvents(): Result<List<Event>>
    suspend fun getEvent(eventId: String): Result<Event>
    suspend fun getUpcomingEvents(): Result<List<Event>>
    suspend fun searchEvents(query: String): Result<List<Event>>
    /**
     * Creating and updating an event both yield a String on success.
     */
    suspend fun createEvent(event: Event): Result<String>
    suspend fun updateEvent(event: Event): Result<String>
    suspend fun getPromoters(): Result<List<Promoter>>
    /**
     * The venue may be null, so a promoter can be edited without one.
     */
    suspend fun editPromoter(promoter: Promoter, venue: Venue?): Result<Pair<Boolean, String>>
    suspend fun getPromoter(promoterId: String): Result<Promoter?>
    /**
     * Loads a promoter, possibly absent, together with a list of events in a single call.
     */
    suspend fun getPromoterDetails(promoterId: String): Result<Pair<Promoter?, List<Event>>>
    suspend fun getNearbyBusinesses(lat: Double, lng: Double, timestamp: Long): Result<List<Business>>
    /**
     * Events and venues around one point come back together as a pair.
     */
    suspend fun getEventsAndVenues(lat: Double, lng: Double): Result<Pair<List<Event>, List<Venue>>>
    suspend fun deleteAccount(): Result<Pair<Boolean, String>>
    suspend fun followUser(promoterId: String): Result<Pair<Boolean, String>>
    suspend fun unfollowUser(promoterId: String): Result<Pair<Boolean, String>>
    suspend fun addBookmark(eventId: String): Result<Pair<Boolean, String>>
    suspend fun removeBookmark(eventId: String): Result<Pair<Boolean, String>>
    /**
     * From here on most account calls return FirebaseResponse, a bare Pair, a Boolean or a String
     * rather than a Result, so their failures cannot arrive as Result.Failure.
     */
    suspend fun saveUser(type: String, email: String): FirebaseResponse
    suspend fun updateUser(email: String): FirebaseResponse
    suspend fun suggestEvent(link: String): Result<Pair<Boolean, String>>
    suspend fun updateEmailPreference(isPublic: Boolean): Result<Pair<Boolean, String>>
    suspend fun claimBusiness(eventId: String?): Result<Pair<Boolean, String>>
    suspend fun submitPromoterForm(form: PromoterForm): Result<Boolean>
    suspend fun updateName(name: String): Result<Pair<Boolean, String>>
    /**
     * The model's Result, imported as LoadState to keep it apart from firebase.Result, is streamed
     * for one user; fetchUserData streams OperationState instead.
     */
    suspend fun observeUser(userId: String): Flow<LoadState>
    suspend fun fetchUserData(userId: String): Flow<OperationState>
    suspend fun storeCredentials(userId: String, password: String): FirebaseResponse
    suspend fun verifyPassword(email: String, password: String): FirebaseResponse
    suspend fun verifyLoginCredentials(email: String, password: String): Pair<Boolean, String>
    suspend fun updateEmail(newEmail: String): Result<Pair<Boolean, String>>
    suspend fun updateEmailWithToken(token: String, email: String): Pair<Boolean, String>
    suspend fun updateEmailWithPassword(password: String, email: String): Pair<Boolean, String>
    suspend fun signInWithToken(token: String?): FirebaseResponse
    suspend fun loginWithEmail(email: String, password: String): Pair<Boolean, String>
    /**
     * Returns a nullable Triple of one String and two nullable Strings, so callers must handle a
     * null result.
     */
    suspend fun signInWithGoogle(idToken: String): Triple<String, String?, String?>?
    suspend fun linkGoogleAccount(idToken: String): FirebaseResponse
    suspend fun getStoredUser(token: String): FirebaseResponse
    suspend fun getUserById(id: String): Boolean
    suspend fun signInAnonymously(): FirebaseResponse
    suspend fun getAuthToken(token: String): String
    suspend fun updateUserFields(fields: HashMap<String, Any>): Pair<Boolean, String>
    suspend fun checkUserExists(id: String, name: String): Boolean
    suspend fun updateEmailAddress(email: String): Pair<Boolean, String>
    suspend fun fetchAndStoreAuthToken(): String
    suspend fun fetchAndStoreUserId(): String
}
