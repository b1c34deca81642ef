/*
 * Implements FirebaseDataSource by sending each call down one of three channels: back-end requests
 * on api, wrapped in utils.execute so they come back as firebase.Result; Firebase Authentication
 * calls, made on firebaseAuth directly or through firebaseClient; and firebaseService calls that
 * mostly return a Boolean-and-String pair. The mapper objects turn back-end responses into app
 * models, and a null item list becomes an empty list instead of a failure. Several methods chain
 * two steps, and the second step runs only when the first one reports success. The members after
 * the overrides are extra names that forward to an override or to firebaseService.
 */
package app.firebase

import app.business.model.Business as BusinessDetails
import app.business.model.Event
import app.business.model.Event as EventDetails
import app.business.model.Promoter as FirebasePromoter
import app.business.model.Result as LoadState
import app.business.model.PromoterForm
import app.business.model.Venue
import app.business.model.Venue as VenueDetails
import app.profile.OperationState
import app.profile.UserProfile
import app.mapper.BusinessMapper
import app.mapper.DateMapper
import app.mapper.EventMapper
import app.mapper.PromoterMapper
import app.mapper.VenueMapper
import app.firebase.orZero
import app.firebase.toPromoterFormRequest
import app.firebase.toResultPair
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsLogger
import app.config.HoursConfig
import app.defaults.StringDefaults
import errors.ErrorMapper as RequestRunner
import api.ApiService
import api.RequestHandler
import app.firebase.client.FirebaseClient
import auth.token.TokenStore
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.solrelin.android.firebase.api.model.request.BookmarkRequest
import com.solrelin.android.firebase.api.model.request.ClaimRequest
import com.solrelin.android.firebase.api.model.request.EventSuggestionRequest
import com.solrelin.android.firebase.api.model.request.FollowRequest
import com.solrelin.android.firebase.api.model.request.SaveUserRequest
import com.solrelin.android.firebase.api.model.request.UpdateEmailPreferenceRequest
import com.solrelin.android.firebase.api.model.request.UpdateEmailRequest
import com.solrelin.android.firebase.api.model.request.UpdateNameRequest
import com.solrelin.android.firebase.api.model.request.UpdateUserRequest
import domain.FirebaseDataSource
import firebase.FirebaseResponse
import firebase.Result
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.tasks.await
import java.util.Date

/**
 * The class keeps no mutable state of its own. Everything it holds is injected: utils runs
 * back-end calls, logging receives sign-in errors, dataStoreManager stores the two fetched tokens,
 * and firebaseAuth is used directly for the email, Google and anonymous sign-ins.
 */
class FirebaseRepository(
    private val api: ApiService,
    private val utils: RequestRunner,
    private val logging: AnalyticsLogger,
    private val dataStoreManager: TokenStore,
    private val firebaseClient: FirebaseClient,
    private val firebaseService: RequestHandler,
    private val firebaseAuth: FirebaseAuth
): FirebaseDataSource {

    /**
     * Events live under events.items. When items is null, the call still succeeds with an empty
     * list, so an empty result can't tell "no events" apart from "no items field".
     */
    override suspend fun getEvents(): Result<List<EventDetails>> =
        utils.execute { api.getEvents().events.items?.map(EventMapper::toEventDetails).orEmpty() }

    override suspend fun getEvent(eventId: String): Result<EventDetails> =
        utils.execute { EventMapper.toEventDetails(api.getEvent(eventId)) }

    override suspend fun getUpcomingEvents(): Result<List<EventDetails>> =
        utils.execute { api.getUpcomingEvents().events.items?.map(EventMapper::toEventDetails).orEmpty() }

    override suspend fun searchEvents(query: String): Result<List<EventDetails>> =
        utils.execute { api.searchEvents(query).events.items?.map(EventMapper::toEventDetails).orEmpty() }

    /**
     * A response whose id is null becomes Success(""), so callers have to check for a blank id to
     * notice that no id came back. updateEvent below behaves the same way.
     */
    override suspend fun createEvent(event: Event): Result<String> =
        utils.execute { api.createEvent(EventMapper.toEventRequest(event)).id ?: "" }

    override suspend fun updateEvent(event: Event): Result<String> =
        utils.execute { api.updateEvent(EventMapper.toEventRequest(event)).id ?: "" }

    override suspend fun getPromoters(): Result<List<FirebasePromoter>> =
        utils.execute {
            // mapNotNull drops every promoter the mapper turns into null (getPromoter shows that
            // toPromoterDetails returns a nullable type), so the list can be shorter than the
            // response.
            api.getPromoters().promoters.items?.mapNotNull(PromoterMapper::toPromoterDetails).orEmpty()
        }

    /**
     * The return type is inferred from toResultPair. The alias editEvent declares it as
     * Result<Pair<Boolean, String>>, the same shape the follow, bookmark and claim calls return.
     */
    override suspend fun editPromoter(promoter: FirebasePromoter, venue: Venue?) =
        utils.execute { api.editPromoter(PromoterMapper.toPromoterEditRequest(promoter, venue)).toResultPair() }

    override suspend fun getPromoter(promoterId: String): Result<FirebasePromoter?> =
        utils.execute { PromoterMapper.toPromoterDetails(api.getPromoter(promoterId)) }

    override suspend fun getPromoterDetails(promoterId: String): Result<Pair<FirebasePromoter?, List<EventDetails>>> =
        utils.execute {
            val response = api.getPromoterDetails(promoterId)
            // A single request supplies both halves of the pair. The promoter can map to null
            // while its events still arrive; a missing events list becomes empty.
            PromoterMapper.toPromoterDetails(response.promoter) to
                    (response.events?.items?.map(EventMapper::toEventDetails).orEmpty())
        }

    override suspend fun getNearbyBusinesses(
        lat: Double,
        lng: Double,
        timestamp: Long
    ): Result<List<BusinessDetails>> {
        val currentDate = Date()
        val timestampDate = Date(timestamp)
        // The weekday comes from the caller's timestamp and goes through HoursConfig.dayMapping;
        // the lookup result passes through orZero to give the day sent to the back-end.
        val dayOfWeek = DateMapper.dayOfWeek(timestampDate)
        val day = HoursConfig.dayMapping[dayOfWeek].orZero()
        // The hour comes from the device clock now, not from timestamp. It is a String: at 9
        // o'clock it is "0" + 900 = "0900", at 14 o'clock it is "" + 1400 = "1400".
        val hour = (if (currentDate.hours < 10) "0" else "") + currentDate.hours * 100
        // timestamp is in milliseconds, as Date(timestamp) above assumes, so dividing by 1000
        // gives seconds; for example 1,700,000,000,500 ms becomes 1,700,000,000.
        val time = timestamp / 1000
        // Only the request itself runs inside utils.execute. The date work above runs before it,
        // outside the Result wrapping.
        return utils.execute {
            api.getNearbyBusinesses(lat, lng, day, time, hour)
                .businesses
                .items
                ?.map(BusinessMapper::toBusinessDetails)
                .orEmpty()
        }
    }

    override suspend fun getEventsAndVenues(
        lat: Double,
        lng: Double
    ): Result<Pair<List<EventDetails>, List<VenueDetails>>> =
        utils.execute {
            // A single response carries both collections. Each one defaults to empty on its own,
            // so a missing venues list still returns the events.
            val response = api.getEventsAndVenues(lat, lng)
            val events = response.events?.items?.map(EventMapper::toEventDetails).orEmpty()
            val venues = response.venues?.items?.map(VenueMapper::toVenueDetails).orEmpty()
            events to venues
        }

    /**
     * The one-line actions from here to claimBusiness all build a request object, call api, and
     * turn the response into a Boolean-and-String pair inside a Result.
     */
    override suspend fun deleteAccount() =
        utils.execute { api.deleteAccount().toResultPair() }

    override suspend fun followUser(promoterId: String) =
        utils.execute { api.followUser(FollowRequest(promoterId)).toResultPair() }

    override suspend fun unfollowUser(promoterId: String) =
        utils.execute { api.unfollowUser(FollowRequest(promoterId)).toResultPair() }

    override suspend fun addBookmark(eventId: String) =
        utils.execute { api.addBookmark(BookmarkRequest(eventId)).toResultPair() }

    override suspend fun removeBookmark(eventId: String) =
        utils.execute { api.removeBookmark(BookmarkRequest(eventId)).toResultPair() }

    /**
     * Unlike the actions above, saveUser unwraps the Result into a FirebaseResponse. Success
     * copies the pair across. Failure gives false plus the exception's localized message, passed
     * through StringDefaults.orFallbackMessage because that message can be null.
     */
    override suspend fun saveUser(type: String, email: String): FirebaseResponse =
        when (val result = utils.execute { api.saveUser(SaveUserRequest(type, email)).toResultPair() }) {
            is Result.Success -> FirebaseResponse(result.data.first, result.data.second)
            is Result.Failure -> FirebaseResponse(
                false,
                StringDefaults.orFallbackMessage(result.exception.localizedMessage)
            )
        }

    /**
     * Follows the same unwrapping as saveUser, but for UpdateUserRequest.
     */
    override suspend fun updateUser(email: String): FirebaseResponse =
        when (val result = utils.execute { api.updateUser(UpdateUserRequest(email)).toResultPair() }) {
            is Result.Success -> FirebaseResponse(result.data.first, result.data.second)
            is Result.Failure -> FirebaseResponse(
                false,
                StringDefaults.orFallbackMessage(result.exception.localizedMessage)
            )
        }

    override suspend fun suggestEvent(link: String) =
        utils.execute { api.suggestEvent(EventSuggestionRequest(link)).toResultPair() }

    override suspend fun updateEmailPreference(isPublic: Boolean) =
        utils.execute { api.updateEmailPreference(UpdateEmailPreferenceRequest(isPublic)).toResultPair() }

    /**
     * A null eventId is sent as an empty string rather than skipping the request.
     */
    override suspend fun claimBusiness(eventId: String?) =
        utils.execute { api.claimBusiness(ClaimRequest(eventId.orEmpty())).toResultPair() }

    /**
     * The Boolean is the response's isSuccess flag. An exception still shows up as a Result
     * failure through utils.execute.
     */
    override suspend fun submitPromoterForm(form: PromoterForm): Result<Boolean> =
        utils.execute { api.submitPromoterForm(form.toPromoterFormRequest()).isSuccess }

    /**
     * The local step comes first. When deleteItem returns false, the method returns
     * Failure("Unable to update name") and never calls the back-end, so the back-end name changes
     * only after the local call has succeeded.
     */
    override suspend fun updateName(name: String): Result<Pair<Boolean, String>> =
        if (!firebaseService.deleteItem(name))
            Result.Failure(Exception("Unable to update name"))
        else utils.execute { api.updateName(UpdateNameRequest(name)).toResultPair() }

    /**
     * Turns each state of the firebaseService flow into a LoadState, one emission in for each one
     * out. Idle, Loading and Error map straight across.
     */
    override suspend fun observeUser(userId: String) =
        firebaseService.fetchItemById(userId).map { state ->
            when (state) {
                is OperationState.Success -> {
                    // The cast throws ClassCastException if the success data is not a UserProfile.
                    // A promoter marked deleted is reported as Idle, not Ok, so observers see no
                    // user.
                    val promoter = PromoterMapper.toPromoterSummary(state.data as UserProfile)
                    if (!promoter.isDeleted) LoadState.Ok(promoter) else LoadState.Idle
                }
                is OperationState.Idle -> LoadState.Idle
                is OperationState.Loading -> LoadState.Loading
                is OperationState.Error -> LoadState.Exception(state.exception)
            }
        }

    /**
     * Returns the flow untouched, with no LoadState mapping or deleted-user filtering; compare
     * observeUser.
     */
    override suspend fun fetchUserData(userId: String) =
        firebaseService.fetchItemById(userId)

    /**
     * The Boolean-and-String pair from replaceItem is copied into a FirebaseResponse without any
     * change. verifyPassword does the same with patchItem.
     */
    override suspend fun storeCredentials(userId: String, password: String): FirebaseResponse {
        val result = firebaseService.replaceItem(userId, password)
        return FirebaseResponse(result.first, result.second)
    }

    override suspend fun verifyPassword(email: String, password: String): FirebaseResponse {
        val result = firebaseService.patchItem(email, password)
        return FirebaseResponse(result.first, result.second)
    }

    override suspend fun verifyLoginCredentials(email: String, password: String) =
        firebaseClient.verifyLoginCredentials(email, password)

    override suspend fun updateEmail(newEmail: String): Result<Pair<Boolean, String>> {
        // The Firebase step runs first. If it fails, its message becomes the Failure's exception
        // message and the back-end is never told about the new email.
        val firebaseResult = firebaseService.uploadItem(newEmail)
        if (!firebaseResult.first) return Result.Failure(Exception(firebaseResult.second))
        return utils.execute { api.updateEmail(UpdateEmailRequest(newEmail)).toResultPair() }
    }

    override suspend fun updateEmailWithToken(token: String, email: String): Pair<Boolean, String> {
        // The email is updated only after reauthentication succeeds. A failed reauthentication
        // pair is returned as it is. updateEmailWithPassword follows the same order,
        // reauthenticating with the password instead of a token.
        val emailResponse = firebaseClient.reauthenticateWithToken(token)
        if (!emailResponse.first) return emailResponse
        return firebaseClient.updateEmail(email)
    }

    override suspend fun updateEmailWithPassword(password: String, email: String): Pair<Boolean, String> {
        val emailResponse = firebaseClient.reauthenticateWithPassword(password)
        if (!emailResponse.first) return emailResponse
        return firebaseClient.updateEmail(email)
    }

    override suspend fun signInWithToken(token: String?) = firebaseClient.signInWithToken(token)

    override suspend fun loginWithEmail(email: String, password: String): Pair<Boolean, String> =
        try {
            // await suspends until the Firebase Task finishes and throws if the Task failed; the
            // catch below turns that into false plus the message.
            val result = firebaseAuth.signInWithEmailAndPassword(email, password).await()
            // Success with no user still returns true, but with an empty uid.
            true to result.user?.uid.orEmpty()
        } catch (e: Exception) {
            Pair(false, e.message ?: "Unable to log in user")
        }

    override suspend fun signInWithGoogle(idToken: String): Triple<String, String?, String?>? {
        // The credential is built from the Google ID token alone; the access-token argument is
        // null.
        val credential = GoogleAuthProvider.getCredential(idToken, null)
        return try {
            val result = firebaseAuth.signInWithCredential(credential).await()
            // This return leaves the function itself, so a result without a user gives null, the
            // same value as a failed sign-in.
            val firebaseUser = result.user ?: return null
            Triple(
                firebaseUser.uid,
                firebaseUser.displayName,
                firebaseUser.email
            )
        } catch (e: Exception) {
            // The failure is logged as a USER / GOOGLE_SIGNIN analytics event and not rethrown.
            // Callers only see null, with no reason attached.
            logging.logEvent(
                StringDefaults.orFallbackMessage(e.localizedMessage),
                AnalyticsEvent.USER,
                AnalyticsEvent.GOOGLE_SIGNIN
            )
            null
        }
    }

    override suspend fun linkGoogleAccount(idToken: String): FirebaseResponse {
        val credential = GoogleAuthProvider.getCredential(idToken, null)
        return try {
            // Without a signed-in user, the method returns at once with a failed FirebaseResponse
            // and no linking is tried. Otherwise the Google credential is linked to the current
            // account.
            val result = (firebaseAuth.currentUser ?: return FirebaseResponse(false, "No signed-in user")).linkWithCredential(credential).await()
            // Success carries the linked user's email, or an empty string when there is none.
            FirebaseResponse(true, result?.user?.email.orEmpty())
        } catch (e: Exception) {
            // Here the exception object itself is logged, while signInWithGoogle logs only its
            // message as an event.
            logging.logException(
                e,
                AnalyticsEvent.USER,
                AnalyticsEvent.GOOGLE_SIGNIN
            )
            FirebaseResponse(
                false,
                e.message ?: "Unable to link your account to email provided. Please try again."
            )
        }
    }

    override suspend fun getStoredUser(token: String) = firebaseClient.getStoredUser(token)

    override suspend fun getUserById(id: String) = firebaseClient.getUserById(id)

    override suspend fun signInAnonymously(): FirebaseResponse =
        try {
            val result = firebaseAuth.signInAnonymously().await()
            // A failed sign-in is caught below and does not throw. Success without a user gives
            // true with an empty uid.
            FirebaseResponse(true, result.user?.uid.orEmpty())
        } catch (e: Exception) {
            FirebaseResponse(false, e.message ?: "Unable to log in anonymous user")
        }

    override suspend fun getAuthToken(token: String) = firebaseClient.getAuthToken(token)

    override suspend fun updateUserFields(fields: HashMap<String, Any>) =
        firebaseClient.updateUserFields(fields)

    override suspend fun checkUserExists(id: String, name: String) =
        firebaseClient.checkUserExists(id, name)

    override suspend fun updateEmailAddress(email: String) = firebaseClient.updateEmail(email)

    override suspend fun fetchAndStoreAuthToken(): String {
        // A null first value is stored and returned as an empty string. The token is saved to the
        // TokenStore before it is returned, so callers can read it back from storage right away.
        val token = firebaseService.createItem().first.orEmpty()
        dataStoreManager.saveAuthToken(token)
        return token
    }

    /**
     * The App Check token is handled the same way: it is saved to the TokenStore first, then returned.
     */
    override suspend fun fetchAndStoreUserId(): String {
        val id = firebaseService.loadItem().first.orEmpty()
        dataStoreManager.saveAppCheckToken(id)
        return id
    }

    // The members below are the names the use cases call; each goes to the channel that does the work.

    suspend fun loadBookmarks(): Result<List<EventDetails>> =
        utils.execute { api.getBookmarks().events.items?.map(EventMapper::toEventDetails).orEmpty() }

    /**
     * Calls getPromoters unchanged and returns the same list.
     */
    suspend fun loadFollowing(): Result<List<FirebasePromoter>> = getPromoters()

    suspend fun fetchAll(): Result<List<EventDetails>> = getEvents()

    suspend fun search(query: String): Result<List<EventDetails>> = searchEvents(query)

    suspend fun searchVenues(lat: Double, lng: Double): Result<Pair<List<EventDetails>, List<VenueDetails>>> =
        getEventsAndVenues(lat, lng)

    /**
     * From here to editEvent, each alias forwards its arguments unchanged to the override it calls
     * and returns that result as it is.
     */
    suspend fun trackEvent(eventId: String): Result<EventDetails> = getEvent(eventId)

    suspend fun saveItem(event: Event): Result<String> = createEvent(event)

    suspend fun editItem(event: Event): Result<String> = updateEvent(event)

    suspend fun submitClaim(eventId: String): Result<Pair<Boolean, String>> = claimBusiness(eventId)

    suspend fun request(link: String): Result<Pair<Boolean, String>> = suggestEvent(link)

    suspend fun promoteUser(promoterId: String): Result<FirebasePromoter?> = getPromoter(promoterId)

    suspend fun promoteEvents(promoterId: String): Result<Pair<FirebasePromoter?, List<EventDetails>>> =
        getPromoterDetails(promoterId)

    suspend fun promoteForm(form: PromoterForm): Result<Boolean> = submitPromoterForm(form)

    suspend fun editEvent(promoter: FirebasePromoter, venue: Venue?): Result<Pair<Boolean, String>> =
        editPromoter(promoter, venue)

    suspend fun deleteUserData(): Result<Pair<Boolean, String>> = deleteAccount()

    suspend fun getUser(userId: String) = observeUser(userId)

    /** Writes a report document; the map's keys are strings. */
    @Suppress("UNCHECKED_CAST")
    suspend fun submitMap(report: HashMap<*, *>): Pair<Boolean, String> =
        firebaseService.submitForm(report as HashMap<String, Any>)

    /** Deletes the event document events/{eventId}. */
    suspend fun fetchPoster(eventId: String): Pair<Boolean, String> = firebaseService.listItems(eventId)

    /** Clears the event's poster URL, then deletes the poster file at path when there is one. */
    suspend fun deletePoster(eventId: String, path: String): Pair<Boolean, String> {
        // The file is deleted only when the first step succeeded and path holds text. The result
        // of deleting the file is discarded, so the value returned reflects only validateItem.
        val result = firebaseService.validateItem(eventId)
        if (result.first && path.isNotBlank()) firebaseService.openItem(path)
        return result
    }

    /**
     * Gives back the handler's Boolean-and-String pair as it is, with no Result wrapping.
     * updatePicture does the same through replaceItem, the call storeCredentials also uses.
     */
    suspend fun editPicture(eventId: String, url: String): Pair<Boolean, String> =
        firebaseService.updateItem(eventId, url)

    suspend fun updatePicture(userId: String, url: String): Pair<Boolean, String> =
        firebaseService.replaceItem(userId, url)

    /** Clears the user's picture URL, then deletes the picture file at path when there is one. */
    suspend fun deletePicture(userId: String, path: String): Pair<Boolean, String> {
        // Same pattern as deletePoster: toggleItem's result decides whether the file at path is
        // deleted, and it is also the value returned.
        val result = firebaseService.toggleItem(userId)
        if (result.first && path.isNotBlank()) firebaseService.openItem(path)
        return result
    }

    /**
     * Deletes only the file at path, without touching any stored URL.
     */
    suspend fun removeImage(path: String): Pair<Boolean, String> = firebaseService.openItem(path)

    /** Whether users/{uid} exists. */
    suspend fun checkUsername(userId: String): Boolean = firebaseService.removeItem(userId)

    /**
     * Gives the sign-in a second name with no behaviour of its own; it is loginWithEmail.
     */
    suspend fun signInWithEmailAndPassword(email: String, password: String): Pair<Boolean, String> =
        loginWithEmail(email, password)

    /**
     * Returns firebaseService's Boolean as it is, with no error message available to the caller.
     */
    suspend fun sendPasswordResetEmail(email: String): Boolean = firebaseService.refreshItem(email)

    /** Upgrades the guest: links the email/password credential to the current user. */
    suspend fun createUser(email: String, password: String): FirebaseResponse = verifyPassword(email, password)

    /** Registers the signed-in user with the back-end as a full user. */
    suspend fun completeSignIn(email: String): FirebaseResponse = saveUser("user", email)

    /** Sets the signed-in account's display name only (the back-end already has the name). */
    suspend fun updateLocalName(name: String): Result<Boolean> =
        if (firebaseService.deleteItem(name)) Result.Success(true)
        else Result.Failure(Exception("Unable to update name"))

    /** Creates an email/password account, then registers it with the back-end. */
    suspend fun signUpWithEmail(email: String, password: String): FirebaseResponse {
        // Registration runs only after the account is created. A failed creation keeps its own
        // message, and a successful one returns the saveUser response for type "user".
        val created = firebaseService.saveItem(email, password)
        if (!created.first) return FirebaseResponse(false, created.second)
        return completeSignIn(email)
    }
}
