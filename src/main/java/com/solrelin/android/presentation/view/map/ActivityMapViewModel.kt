/*
 * Backs a map screen: it holds a selected location, searches for events and venues around it,
 * narrows them by the user's chosen tags and publishes the results through LiveData. A selection
 * flows from selectVenue into the venue search, which fills venues and nearbyVenues;
 * refreshAllData then filters events by tag, matches them to venues and posts list items on the
 * main thread. The class also follows the current user's auth state and handles account actions
 * such as reauthentication, deletion, logout and password reset. Lifecycle callbacks drive the
 * rest: onCreate checks stored tokens, loads the profile and fetches remote config, onResume
 * starts the auth and sync collectors, and onPause cancels them along with any search in flight.
 */
package com.solrelin.android.presentation.view.map

import app.account.AccountManager
import actions.AboutAction
import actions.NavAction
import app.map.MapMode
import app.shortcut.ShortcutType
import analytics.PerformanceTracker
import android.location.Geocoder
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.auth.EmailCredentialLinker
import app.auth.LoadAppCheckTokenUseCase
import app.auth.LoadTokenUseCase
import app.auth.PasswordResetSender
import app.placepicker.ScopedViewModel
import app.model.AccountAction
import app.model.BusinessModel
import app.model.ChipOptionsViewModel
import app.model.EventListItem
import features.FeatureFlags
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.EmailAuthProvider
import app.config.RemoteConfigRepository
import auth.token.TokenStore
import app.defaults.StringDefaults
import app.dialog2.ItemListDialogFragment
import app.extensions.EventListKt
import app.extensions.EventMappersKt
import app.extensions.VenueMapperKt
import app.listener.ContentListener
import app.listener.DataListener
import app.listener.EventListener
import app.listener.ItemListener
import app.listener.RecordListener
import livedata.EventLiveData
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsLogger
import app.business.model.FirebasePromoter
import app.business.model.GeoPoint
import app.business.model.Result as UserState
import prefs.PreferencesStore
import app.profile2.DeleteUserDataUseCase
import app.profile2.UpdateLocalNameUseCase
import firebase.Result
import app.usecase.SearchVenuesUseCase
import app.user.CurrentUserRepository
import app.user.RetryStateStore
import app.user.SyncStateStore
import java.io.IOException
import java.util.Date
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each listener callback it implements forwards its argument unchanged to its own EventLiveData,
 * so every kind of user action reaches the screen as a separate one-shot event.
 */
class ActivityMapViewModel(
    private val auth: AccountManager,
    private val currentUserPublisher: CurrentUserRepository,
    private val updateLocalNameUseCase: UpdateLocalNameUseCase,
    private val loadTokenUseCase: LoadTokenUseCase,
    private val loadAppCheckTokenUseCase: LoadAppCheckTokenUseCase,
    private val preferences: PreferencesStore,
    private val dataStoreManager: TokenStore,
    private val logging: AnalyticsLogger,
    private val eventsAndVenuesUseCase: SearchVenuesUseCase,
    private val geocoder: Geocoder,
    private val saveUserUseCase: EmailCredentialLinker,
    private val remoteConfigManager: RemoteConfigRepository,
    private val tags: FeatureFlags,
    private val deleteUserDataUseCase: DeleteUserDataUseCase,
    private val sendPasswordResetEmailUseCase: PasswordResetSender,
    private val performanceTracker: PerformanceTracker
) : ScopedViewModel(),
    DefaultLifecycleObserver,
    EventListener,
    DataListener,
    RecordListener,
    ContentListener,
    ItemListener {

    private val exceptionHandler: CoroutineExceptionHandler get() = scope
    /**
     * These jobs are held so that onPause can cancel the long-running collectors and the venue
     * search.
     */
    private var authStateJob: Job? = null
    private var connectivityJob: Job? = null
    private var nearbyEventsJob: Job? = null
    /**
     * The list and map are kept as the exact references passed to applyTagSelection, so the
     * getters hand back the caller's own objects.
     */
    private var selectedTags: MutableList<String> = mutableListOf()
    private var selectedTagsMap: HashMap<String, List<String>> = hashMapOf()
    /**
     * Holds the flattened values of selectedTagsMap and is the only tag input to filtering;
     * {"music": ["jazz", "rock"], "food": ["vegan"]} becomes jazz, rock and vegan, in the map's
     * iteration order.
     */
    private var selectedTagValues: MutableList<String> = mutableListOf()
    /**
     * events is the tag-filtered subset of venues, which holds every event from the last search;
     * filteredEvents holds the entries of nearbyVenues that host at least one of those events.
     */
    private var events: MutableList<ChipOptionsViewModel> = mutableListOf()
    private var filteredEvents: MutableList<BusinessModel> = mutableListOf()
    private var venues: List<ChipOptionsViewModel> = emptyList()
    private var nearbyVenues: List<BusinessModel> = emptyList()
    /**
     * Starts as MapSelect, becomes MapRetry while a search runs, then MapBack when no event passes
     * the filter or MapClose when some do.
     */
    private val loadingState = MutableLiveData<MapAction>(MapAction.MapSelect)
    private val uiEvents = EventLiveData<MapEffect>()
    private val userActions = EventLiveData<ShortcutType>()
    private val tagActions = EventLiveData<NavAction>()
    private val dialogActions = EventLiveData<MapMode>()
    private val navigationEvents = EventLiveData<AboutAction>()
    private val selectedVenue = MutableLiveData<BusinessModel?>()
    /**
     * Shown until geocoding of a selected venue replaces it.
     */
    private val locationTitle = MutableLiveData("Current Location")
    private val tagChips = MutableLiveData<List<BusinessModel>>()
    private val tagOptions = MutableLiveData<List<EventListItem>>(emptyList())
    private val nearbyMarkers = MutableLiveData<List<EventListItem>>(emptyList())
    private val refreshing = MutableLiveData<Boolean>()
    private val userProfile = MutableLiveData<FirebasePromoter?>()
    private val titleText = MutableLiveData<String>()
    private val titleData: LiveData<String> = titleText
    private val loadingFlag = MutableLiveData<Boolean>()
    private val loadingFlagLiveData: LiveData<Boolean> = loadingFlag

    val nearbyMarkersLiveData: LiveData<List<EventListItem>>
        get() = nearbyMarkers
    val userProfileLiveData: LiveData<FirebasePromoter?> get() = userProfile
    val tagChipsLiveData: LiveData<List<BusinessModel>> get() = tagChips
    /**
     * Maps the dialog row index to an action: 0 is DELETE_DATA and 1 is CREATE_ACCOUNT. Any other
     * index returns without emitting an event. Exposed as accountCallback.
     */
    private val deleteDataCallback = object : ItemListDialogFragment.ItemClickListener {
        override fun onItemSelected(
            i: Int,
            item: Any?
        ) {
            val option = when (i) {
                0 -> AccountAction.DELETE_DATA
                1 -> AccountAction.CREATE_ACCOUNT
                else -> return
            }
            uiEvents.setValue(MapEffect.AccountSelected(option))
        }
    }
    /**
     * Row 0 is DELETE_ACCOUNT, 1 is RESET_PASSWORD and 2 is LOGOUT; other indexes emit nothing.
     * Exposed as accountOptionsCallback_.
     */
    private val accountOptionsCallback = object : ItemListDialogFragment.ItemClickListener {
        override fun onItemSelected(
            i: Int,
            item: Any?
        ) {
            val option = when (i) {
                0 -> AccountAction.DELETE_ACCOUNT
                1 -> AccountAction.RESET_PASSWORD
                2 -> AccountAction.LOGOUT
                else -> return
            }
            uiEvents.setValue(MapEffect.AccountSelected(option))
        }
    }

    val uid: String get() = auth.getUid()

    val placeholderLiveData: LiveData<Boolean> get() = loadingFlagLiveData
    val isAnonymousUser: Boolean get() = auth.isAnonymousUser()
    val isEmailVerified: Boolean get() = auth.isEmailVerified()
    val uiEventsLiveData: LiveData<MapEffect> get() = uiEvents
    val accountCallback: ItemListDialogFragment.ItemClickListener get() = deleteDataCallback
    val accountOptionsCallback_: ItemListDialogFragment.ItemClickListener get() = accountOptionsCallback
    val selectedVenueLiveData: LiveData<BusinessModel?> get() = selectedVenue
    val locationTitleLiveData: LiveData<String> get() = locationTitle
    val isLocationEnabled: Boolean get() = auth.isGoogleLinked()
    val isNotificationEnabled: Boolean get() = auth.hasPasswordProvider()
    val email: String get() = auth.getEmail()
    val titleLiveData: LiveData<String> get() = titleData
    val tagOptionsLiveData: LiveData<List<EventListItem>> get() = tagOptions
    val refreshingLiveData: LiveData<Boolean> get() = refreshing
    val navigationEventsLiveData: LiveData<AboutAction> get() = navigationEvents
    val tagActionsLiveData: LiveData<NavAction> get() = tagActions

    /**
     * Prefers the loaded profile name and falls back to the auth display name when that name is
     * null, empty or only whitespace.
     */
    val currentTitle: String
        get() = if (!userProfile.value?.name.isNullOrBlank()) userProfile.value?.name.orEmpty() else auth.getDisplayName()
    val dialogActionsLiveData: LiveData<MapMode> get() = dialogActions
    fun getSelectedTags(): MutableList<String> = selectedTags
    fun getSelectedTagsMap(): HashMap<String, List<String>> = selectedTagsMap
    val userActionsLiveData: LiveData<ShortcutType> get() = userActions
    val isDarkModeEnabled: Boolean get() = auth.isSignedIn

    val loadingStateLiveData: LiveData<MapAction>
        get() = loadingState

    // The names the menu layout binds to (MapBinding).
    fun getPromoter(): LiveData<FirebasePromoter?> = userProfile
    fun getLiveEvents(): LiveData<List<EventListItem>> = tagOptions
    fun getMapAction(): LiveData<MapAction> = loadingState
    fun getUpcomingEvents(): LiveData<List<EventListItem>> = nearbyMarkers
    fun getCurrentLocation(): LiveData<String> = locationTitle

    /**
     * Reads the stored App Check expiry and token, then logs whether the current time is past the
     * expiry; when it is not, the message gets " NOT". A fresh token is loaded only when the
     * stored one is blank, and that load is timed by its own trace.
     */
    private fun observeAppCheckTokenExpiry() {
        viewModelScope.launch(exceptionHandler) {
            val expirationTime = dataStoreManager.getAppCheckTokenExpiration()
            val token = dataStoreManager.getAppCheckToken()
            val expired = System.currentTimeMillis() > expirationTime
            val status = if (expired) "" else " NOT"
            logging.logInfo("app check token has$status expired: ${Date(expirationTime)} - $expirationTime", AnalyticsEvent.APP_CHECK_TOKEN)

            // The expiry is only logged; a new token is loaded only when none is stored
            if (token.isBlank()) {
                performanceTracker.start(PerformanceTracker.Trace.APP_CHECK_TOKEN)
                loadAppCheckTokenUseCase.load()
                performanceTracker.stop(PerformanceTracker.Trace.APP_CHECK_TOKEN)
            }
        }
    }

    /**
     * Mirrors the App Check check for the access token and runs the token load only when no token
     * is stored.
     */
    private fun observeAuthTokenExpiry() {
        viewModelScope.launch(exceptionHandler) {
            val expirationTime = dataStoreManager.getAccessTokenExpiration()
            val token = dataStoreManager.getAuthToken()
            val expired = System.currentTimeMillis() > expirationTime
            val status = if (expired) "" else " NOT"
            logging.logInfo("auth token has$status expired: ${Date(expirationTime)} - $expirationTime", AnalyticsEvent.TOKEN)

            // The expiry is only logged; a new token is loaded only when none is stored
            if (token.isBlank()) {
                performanceTracker.start(PerformanceTracker.Trace.AUTH_TOKEN)
                loadTokenUseCase.load()
                performanceTracker.stop(PerformanceTracker.Trace.AUTH_TOKEN)
            }
        }
    }

    /**
     * Clears stored tokens before signing out, then emits Loading for the screen to react to.
     */
    fun logoutUser() {
        viewModelScope.launch(exceptionHandler) {
            dataStoreManager.clearAll()
            auth.signOutFully()
            uiEvents.setValue(MapEffect.Loading)
        }
    }

    /**
     * A count of zero drops the suffix: ("Events", 3) gives "Events (3)" and ("Events") gives
     * "Events". Any other count, negative ones included, is appended.
     */
    fun showTitle(title: String, count: Int = 0) {
        titleText.value = if (count != 0) "$title ($count)" else title
    }

    fun setRefreshing(value: Boolean) {
        refreshing.value = value
    }

    fun setLoadingFlag(value: Boolean) {
        loadingFlag.value = value
    }

    /**
     * Re-filters the venues already loaded with the new tags; no new search is made.
     */
    fun applyTagSelection(selectedTags: MutableList<String>, selectedTagsMap: HashMap<String, List<String>>) {
        this.selectedTags = selectedTags
        this.selectedTagsMap = selectedTagsMap
        selectedTagValues = selectedTagsMap.values.flatten().toMutableList()
        refreshAllData()
    }

    /**
     * Reauthentication here leads only to account deletion on success. On failure it emits Idle
     * before the toast so the screen can leave any progress state first.
     */
    private fun signInWithCredential(credential: AuthCredential) {
        viewModelScope.launch {
            when (val result = auth.reauthenticate(credential)) {
                is Result.Success -> deleteUserAccount()
                is Result.Failure -> {
                    val message = StringDefaults.orFallbackMessage(result.exception.localizedMessage)
                    uiEvents.setValue(MapEffect.Idle)
                    uiEvents.setValue(MapEffect.ShowToast(message))
                }
            }
        }
    }

    /**
     * Does nothing when no venue is selected; otherwise it repeats the whole selection, including
     * geocoding and the search.
     */
    private fun reloadSelectedVenue() {
        selectVenue(selectedVenueLiveData.value ?: return)
    }

    /**
     * Cancels any earlier collector first, so no more than one collector handles user states.
     */
    private fun observeAuthState() {
        authStateJob?.cancel()
        authStateJob = viewModelScope.launch(exceptionHandler) {
            currentUserPublisher.user.collect(CurrentUserStateCollector())
        }
    }

    private fun resetPublisherFlag() {
        viewModelScope.launch(exceptionHandler) {
            SyncStateStore.setSyncing(false)
        }
    }

    /**
     * Each time the sync store reports true, the selected venue is reloaded and the flag is then
     * set back to false.
     */
    private fun observeConnectivity() {
        connectivityJob = viewModelScope.launch(exceptionHandler) {
            SyncStateStore.observe { synced ->
                if (synced) {
                    reloadSelectedVenue()
                    resetPublisherFlag()
                }
            }
        }
    }

    /**
     * Clears the retrying flag each time the screen resumes.
     */
    private fun resetMapState() {
        viewModelScope.launch(exceptionHandler) {
            RetryStateStore.setRetrying(false)
        }
    }

    fun signInWithCredentialAndRefresh(credential: AuthCredential) {
        signInWithCredential(credential)
    }

    /**
     * Passes "anonymous" or "user", depending on the account, together with the account email to
     * the credential linker; the collector calls this on a Loading state.
     */
    private fun saveUserProfile() {
        viewModelScope.launch(exceptionHandler) {
            val type = if (auth.isAnonymousUser()) "anonymous" else "user"
            val email = auth.getEmail()
            saveUserUseCase.linkEmailCredential(type, email)
        }
    }

    /**
     * Builds an email/password credential from the signed-in account's email, so only the password
     * comes from the caller.
     */
    fun signInWithPassword(password: String) {
        val credential = EmailAuthProvider.getCredential(email, password)
        signInWithCredential(credential)
    }

    /**
     * A toast is shown in both cases; on failure it uses the exception's message, or a fixed text
     * when that message is missing.
     */
    fun sendPasswordResetEmail() {
        viewModelScope.launch {
            when (val result = sendPasswordResetEmailUseCase.sendPasswordReset(email)) {
                is Result.Success -> {
                    uiEvents.setValue(MapEffect.ShowToast("Your reset password email has been sent to you. Make sure you also look in your spam folder."))
                }
                is Result.Failure -> {
                    uiEvents.setValue(MapEffect.ShowToast(StringDefaults.orDefault(result.exception.localizedMessage, "Unable to send email to reset password.")))
                }
            }
        }
    }

    /**
     * Stops the auth-state collector before deleting, so user-state changes during deletion are
     * not handled. Success logs out; failure shows the error and restarts the collector.
     */
    fun deleteUserAccount() {
        viewModelScope.launch {
            authStateJob?.cancel()
            currentUserPublisher.publishUser()
            when (val result = deleteUserDataUseCase.execute()) {
                is Result.Success -> logoutUser()
                is Result.Failure -> {
                    val message = StringDefaults.orFallbackMessage(result.exception.localizedMessage)
                    uiEvents.setValue(MapEffect.ShowToast(message))
                    observeAuthState()
                }
            }
        }
    }

    /**
     * Blank names are skipped, and the update runs on the IO dispatcher.
     */
    private fun updateLocalName(name: String) {
        if (name.isBlank()) return
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) { updateLocalNameUseCase.update(name) }
    }

    /**
     * Switches to Main because the LiveData values are set directly. Events are mapped to list
     * items once and then sorted two ways: one list for live events and one for upcoming ones.
     */
    private suspend fun updateEventsState() {
        withContext(Dispatchers.Main) {
            loadingState.value = if (events.isEmpty()) MapAction.MapBack else MapAction.MapClose
            tagChips.value = filteredEvents
            val sortedEventModels = events.map { EventMappersKt.toListItem(it) }
            tagOptions.value = EventListKt.getLiveSorted(sortedEventModels)
            nearbyMarkers.value = EventListKt.getUpcomingSorted(sortedEventModels)
        }
    }

    /**
     * Matches the argument against each event's venue id across all loaded events, not only those
     * that passed the tag filter.
     */
    fun filterVenuesByTag(tag: String): List<EventListItem> {
        return venues.filter { it.venue?.id == tag }.map { EventMappersKt.toListItem(it) }
    }

    /**
     * Asks the geocoder for at most one address on IO and formats it as "locality, adminArea",
     * with "-" for a missing part; a null locality and "Ontario" give "-, Ontario". When no
     * address comes back, the venue name is used instead, and an IOException sets the title to
     * "-".
     */
    private fun fetchAddressForVenue(address: BusinessModel) {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            try {
                val results = geocoder.getFromLocation(
                    address.coordinates.latitude, address.coordinates.longitude, 1
                )
                val label = results
                    ?.map {
                        StringDefaults.orDefault(it.locality, "-") + ", " + StringDefaults.orDefault(it.adminArea, "-")
                    }
                    ?.firstOrNull()
                val finalLabel = StringDefaults.orDefault(label, address.name)
                withContext(Dispatchers.Main) {
                    locationTitle.value = finalLabel
                }
            } catch (ex: IOException) {
                ex.printStackTrace()
                withContext(Dispatchers.Main) {
                    locationTitle.value = "-"
                }
            }
        }
    }

    /**
     * Without a uid there is no profile to load, so nothing is started.
     */
    private fun syncUserProfile() {
        if (uid.isEmpty()) return
        viewModelScope.launch(exceptionHandler) { currentUserPublisher.loadUser(uid) }
    }

    private fun refreshRemoteConfig() {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            remoteConfigManager.fetchAndActivate()
        }
    }

    /**
     * Runs on Default and filters with a copy of the tag values, so later changes to the list do
     * not affect this pass.
     */
    private suspend fun rebuildEventList() {
        withContext(Dispatchers.Default) { events = EventListKt.filterByTags(venues, selectedTagValues.toList()).toMutableList() }
    }

    /**
     * The order matters: tagged venues are derived from the rebuilt events, and both must be ready
     * before updateEventsState publishes them.
     */
    private fun refreshAllData() {
        viewModelScope.launch(exceptionHandler) {
            rebuildEventList()
            updateTaggedVenues()
            updateEventsState()
        }
    }

    /**
     * For each event, in order, collects the nearby venues with that event's venue id, and
     * distinct drops repeats. Events at venues A, A and B give A, A, B, which becomes A, B.
     */
    private suspend fun updateTaggedVenues() {
        withContext(Dispatchers.Default) {
            val active = events.mapNotNull { it.venue?.id }
            val matching = arrayListOf<BusinessModel>()
            for (activeId in active) {
                matching += nearbyVenues.filter { model -> model.id == activeId }
            }
            filteredEvents = matching.distinct().toMutableList()
        }
    }

    /**
     * Selection, MapRetry and the geocoding start at once, while the search runs as a job. Any
     * earlier search job is cancelled so an older result cannot overwrite this one.
     */
    fun selectVenue(venue: BusinessModel) {
        selectedVenue.value = venue
        loadingState.value = MapAction.MapRetry
        fetchAddressForVenue(venue)
        performanceTracker.start(PerformanceTracker.Trace.EVENTS_NEARBY)
        nearbyEventsJob?.cancel()
        nearbyEventsJob = viewModelScope.launch(exceptionHandler) {
            val targetResult = eventsAndVenuesUseCase.searchVenues(venue.coordinates.latitude, venue.coordinates.longitude)

            // The search result pairs events (first) with venues (second). A failure empties both
            // and still refreshes, so the screen ends in MapBack with empty lists.
            when (targetResult) {
                is Result.Success -> {
                    performanceTracker.stop(PerformanceTracker.Trace.EVENTS_NEARBY)
                    nearbyVenues = targetResult.data.second.map { VenueMapperKt.toVenueModel(it) }
                    venues = targetResult.data.first.map { EventMappersKt.toEvent(it, tags.getTagMap()) }
                    refreshAllData()
                }
                is Result.Failure -> {
                    performanceTracker.stop(PerformanceTracker.Trace.EVENTS_NEARBY)
                    nearbyVenues = emptyList()
                    venues = emptyList()
                    refreshAllData()
                }
            }
        }
    }

    /**
     * Searches by coordinates alone; the other fields of the BusinessModel keep their defaults,
     * and the geocoding fallback label uses that model's name.
     */
    fun searchVenuesAt(latitude: Double, longitude: Double) {
        val venue = BusinessModel(coordinates = GeoPoint(latitude, longitude))
        selectVenue(venue)
    }

    override fun onEvent(event: EventListItem) {
        uiEvents.setValue(MapEffect.OpenEvent(event))
    }

    override fun onRecord(action: NavAction) {
        tagActions.setValue(action)
    }

    override fun onContent(action: MapMode) {
        dialogActions.setValue(action)
    }

    override fun onItem(action: AboutAction) {
        navigationEvents.setValue(action)
    }

    override fun onData(action: ShortcutType) {
        userActions.setValue(action)
    }

    /**
     * Restarts the collectors that onPause cancels and clears the retry flag.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        observeAuthState()
        observeConnectivity()
        resetMapState()
    }

    /**
     * Token checks, profile loading and the config fetch are started once per onCreate, each in
     * its own coroutine.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        observeAuthTokenExpiry()
        observeAppCheckTokenExpiry()
        syncUserProfile()
        refreshRemoteConfig()
    }

    /**
     * The venue search is cancelled along with the collectors; onResume does not restart it, and
     * only a new selection or a sync signal runs it again.
     */
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        authStateJob?.cancel()
        connectivityJob?.cancel()
        nearbyEventsJob?.cancel()
    }

    /**
     * Turns each user state into an action: Idle logs out, Loading saves the profile, Ok publishes
     * the profile, Exception is logged and Empty is ignored.
     */
    private inner class CurrentUserStateCollector : FlowCollector<UserState> {
        override suspend fun emit(value: UserState) {
            logging.logMessage("state: $value", AnalyticsEvent.USER)

            when (value) {
                is UserState.Idle -> logoutUser()
                is UserState.Loading -> saveUserProfile()
                is UserState.Ok -> {
                    // Ok data that is not a FirebasePromoter is ignored, leaving the profile
                    // unchanged.
                    val users = value.data as? FirebasePromoter ?: return
                    // The local name is updated only when the profile name is non-empty and
                    // differs from the title shown now, which is read before the new profile is
                    // stored.
                    if (users.name.isNotEmpty() && users.name != currentTitle) {
                        updateLocalName(users.name)
                    }
                    userProfile.value = users
                    preferences.setEmailPublic(users.isEmailPublic)
                }
                is UserState.Exception -> logging.logException(value.exception, AnalyticsEvent.USER)
                is UserState.Empty -> {}
            }
        }
    }
}
