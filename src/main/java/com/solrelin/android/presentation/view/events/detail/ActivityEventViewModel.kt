/*
 * Backs an event detail screen: it reads the event id from the launching intent, loads the event,
 * and then pulls in the promoter, the venue, nearby businesses and up to three upcoming date
 * slots. Results reach the view through LiveData fields. User clicks, dialog choices and listener
 * callbacks become one-off EventDetailAction values posted on a single action stream. The private
 * id fields set in readIntent and loadEvent are used by the later calls, so readIntent must run
 * before any bookmark, claim, report or delete call. Lifecycle callbacks start and stop the
 * coroutines that watch retry state and the current user.
 */
package com.solrelin.android.presentation.view.events.detail

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsLogger
import android.content.Intent
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.account.AccountManager
import app.placepicker.ScopedViewModel
import business.BusinessesUseCase
import app.config.RemoteConfigRepository
import deletion.DeleteEventManager
import app.dialog2.ItemListDialogFragment
import app.dialog.SelectionDialog
import app.defaults.orFallbackMessage
import app.defaults.orFalse
import extras.EventExtras
import java.util.Date
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.listener.ModelListener
import app.listener.NodeListener
import app.listener.SessionListener
import app.listener.VoidListener
import livedata.EventLiveData
import app.extensions.extractUrlPath
import app.extensions.toEvent
import app.extensions.toPlaceDetails
import app.extensions.toVenueModel
import app.business.model.FirebasePromoter
import app.business.model.Result as UserState
import app.business.model.DisplayOptions
import app.business.model.Event
import app.business.model.Promoter
import id.FollowUseCase
import id.PromoterUseCase
import id.UnfollowUseCase
import firebase.Result
import slots.EventSlots
import app.model.BusinessItem
import app.model.BusinessModel
import app.model.ChipOptionsViewModel
import app.model.ReportReason
import features.FeatureFlags
import app.usecase.BookmarkUseCase
import app.usecase.ClaimUseCase
import app.usecase.RemoveBookmarkUseCase
import app.usecase.SubmitMapUseCase
import app.usecase.TrackEventUseCase
import app.user.CurrentUserRepository
import app.user.RetryStateStore
import venue.VenueUseCase

/**
 * Implements the lifecycle observer and several listener interfaces, so the screen can register
 * this one object with its views and lifecycle.
 */
class ActivityEventViewModel(
    private val auth: AccountManager,
    private val currentUserPublisher: CurrentUserRepository,
    private val deleteEventManager: DeleteEventManager,
    private val eventUseCase: TrackEventUseCase,
    private val promoterUseCase: PromoterUseCase,
    private val bookmarkUseCase: BookmarkUseCase,
    private val unbookmarkUseCase: RemoveBookmarkUseCase,
    private val venueUseCase: VenueUseCase,
    private val reportEventUseCase: SubmitMapUseCase,
    private val followUseCase: FollowUseCase,
    private val unfollowUseCase: UnfollowUseCase,
    private val claimEventUseCase: ClaimUseCase,
    private val businessesUseCase: BusinessesUseCase,
    private val remoteConfigManager: RemoteConfigRepository,
    private val tags: FeatureFlags,
    private val logging: AnalyticsLogger
) : ScopedViewModel(), DefaultLifecycleObserver, SessionListener,
    ModelListener, NodeListener, VoidListener {
    /**
     * Every click, dialog choice and listener callback ends in a value posted here, and the screen
     * turns each one into navigation, a message or a copy.
     */
    private val _actions = EventLiveData<EventDetailAction>()
    private val _isOwner = MutableLiveData<Boolean>()
    private val _bookmarked = MutableLiveData<Boolean>()
    private val _promoter = MutableLiveData<Promoter?>()
    private val _eventDetails = MutableLiveData<ChipOptionsViewModel?>()
    private val _effect = MutableLiveData<EventDetailEffect>()
    private val _promoterAllowed = MutableLiveData<Boolean>()
    private val _userIsPromoter = MutableLiveData<Boolean>()
    private val _previewBusinesses = MutableLiveData<List<BusinessItem>>()
    private val _hasMoreBusinesses = MutableLiveData<Boolean>()
    /**
     * Each slot is a pair of longs that distributeSlots fills in order; onAddToCalendar hands the
     * pair to AddToCalendar as its two arguments.
     */
    private val _firstSlot = MutableLiveData<Pair<Long, Long>?>()
    private val _secondSlot = MutableLiveData<Pair<Long, Long>?>()
    private val _thirdSlot = MutableLiveData<Pair<Long, Long>?>()
    /**
     * Starts false and changes only through setRefreshing.
     */
    private val _refreshing = MutableLiveData(false)

    val actions: LiveData<EventDetailAction> get() = _actions
    val isOwner: LiveData<Boolean> get() = _isOwner
    val bookmarked: LiveData<Boolean> get() = _bookmarked
    val promoter: LiveData<Promoter?> get() = _promoter
    val eventDetails: LiveData<ChipOptionsViewModel?> get() = _eventDetails
    val effect: LiveData<EventDetailEffect> get() = _effect
    val promoterAllowed: LiveData<Boolean> get() = _promoterAllowed
    val userIsPromoter: LiveData<Boolean> get() = _userIsPromoter
    val previewBusinesses: LiveData<List<BusinessItem>> get() = _previewBusinesses
    val hasMoreBusinesses: LiveData<Boolean> get() = _hasMoreBusinesses
    val firstSlot: LiveData<Pair<Long, Long>?> get() = _firstSlot
    val secondSlot: LiveData<Pair<Long, Long>?> get() = _secondSlot
    val thirdSlot: LiveData<Pair<Long, Long>?> get() = _thirdSlot
    val refreshing: LiveData<Boolean> get() = _refreshing

    /** The loaded event, as the screen reads it. */
    val event: LiveData<ChipOptionsViewModel?> get() = eventDetails

    /**
     * Empty until readIntent finds an id; loading, bookmarking, claiming, reporting and deleting
     * all send whatever value it holds.
     */
    private var eventId = ""
    /**
     * Set only on a full load; loadPromoter does nothing while it is blank.
     */
    private var promoterUid = ""
    /**
     * Starts at OTHER, so a report sent before any reason is picked carries that value.
     */
    private var reportReason: ReportReason = ReportReason.OTHER
    /**
     * Holds the whole fetched list, while previewBusinesses exposes only its first PREVIEW_ITEMS
     * entries.
     */
    var nearbyPlaces: List<BusinessItem> = emptyList()
        private set
    private var userFlowJob: Job? = null

    /**
     * Gives the screen a defined state before loadEvent moves it to Loading.
     */
    init {
        _effect.value = EventDetailEffect.Idle
    }

    private fun startUserFlowObserver() {
        // Cancelling first means a repeated onStart replaces the collector instead of adding a
        // second one.
        userFlowJob?.cancel()
        userFlowJob = viewModelScope.launch {
            // Only an Ok result carrying a FirebasePromoter updates the flag; any other result
            // leaves the last value in place.
            currentUserPublisher.user.collect { result ->
                val profile = (result as? UserState.Ok)?.data as? FirebasePromoter
                if (profile != null) {
                    _userIsPromoter.value = profile.isPromoter
                }
            }
        }
    }

    private fun loadPromoter() {
        // A blank uid means the event has no promoter or was loaded without the full flag, so
        // there is nothing to fetch.
        if (promoterUid.isBlank()) return
        viewModelScope.launch {
            val result = promoterUseCase.promoteUser(promoterUid)
            if (result is Result.Success) {
                val value = result.data
                if (value != null) {
                    // A banned promoter sets the flag to false and leaves _promoter unchanged. A
                    // failure or null data changes neither field.
                    _promoterAllowed.value = !value.banned
                    if (!value.banned) {
                        _promoter.value = value
                    }
                }
            }
        }
    }

    private fun loadVenue(business: BusinessModel?) {
        // Needs valid coordinates and a non-blank venue id. A successful fetch replaces the venue
        // that loadEvent set from the event itself.
        if (business == null || !business.coordinates.isValid()) return
        val venueId = business.venueId
        if (venueId.isBlank()) return
        viewModelScope.launch {
            val result = venueUseCase.fetchVenue(venueId)
            if (result is Result.Success) {
                setVenue(result.data.toVenueModel())
            }
        }
    }

    private var retryJob: Job? = null

    private fun startRetryObserver() {
        // Reloads the promoter each time the store reports that a retry is possible; onStop
        // cancels this job.
        retryJob = viewModelScope.launch {
            RetryStateStore.observe { canRetry ->
                if (canRetry) {
                    loadPromoter()
                }
            }
        }
    }

    private fun stopRetryObserver() {
        retryJob?.cancel()
    }

    fun submitClaim() {
        viewModelScope.launch {
            // Either branch ends in a Message action: the failure text with a fallback, or the
            // second element of the success pair.
            _actions.setValue(when (val result = claimEventUseCase.submitClaim(eventId)) {
                is Result.Failure -> EventDetailAction.Message(result.error.message.orFallbackMessage())
                is Result.Success -> EventDetailAction.Message(result.data.second)
            })
        }
    }

    /**
     * Deletes the event by its id; the image name is the storage path taken from the poster url.
     * Before the event loads the id is empty and the image name is null.
     */
    fun enqueueWork() {
        val name = eventId
        val url = eventDetails.value?.posterUrl?.extractUrlPath()
        val workId = deleteEventManager.delete(
            DeleteEventManager.Request(
                eventName = name,
                imageName = url
            )
        )
        // The id returned by the delete manager goes to the screen inside a Work action.
        _actions.setValue(EventDetailAction.Work(workId))
    }

    /**
     * Compared with the promoter uid in loadEvent to decide ownership and whether a flagged event
     * may be shown.
     */
    fun currentUserId(): String = auth.getUid()

    private fun currentEventName(): String = eventDetails.value?.name.orEmpty()

    /**
     * Gives an empty string while no promoter is loaded, so the report still has every key.
     */
    private fun currentPromoterUid(): String = promoter.value?.uid.orEmpty()

    private fun promoterName(): String = promoter.value?.name.orEmpty()

    fun sendReport(message: String) {
        // Builds a nested map with flat status, reason and message entries and sub-maps for event,
        // date, promoter and reporting user. The name and uid keys repeat only inside different
        // sub-maps.
        val report = hashMapOf(
            REPORT_STATUS to REPORT_STATUS_REPORTED,
            REPORT_KEY to reportReason.value,
            REPORT_MESSAGE to message,
            REPORT_EVENT to hashMapOf(
                EVENT_ID to eventId,
                EVENT_NAME_KEY to currentEventName()
            ),
            REPORT_DATE to hashMapOf(REPORT_DATE_KEY to Date(System.currentTimeMillis())),
            REPORT_PROMOTER to hashMapOf(
                PROMOTER_NAME_KEY to promoterName(),
                PROMOTER_UID_KEY to currentPromoterUid()
            ),
            REPORT_USER to hashMapOf(
                USER_NAME_KEY to auth.getDisplayName(),
                USER_EMAIL_KEY to auth.getEmail(),
                USER_UID_KEY to currentUserId()
            )
        )
        viewModelScope.launch {
            // The result becomes a Message action: the error text with a fixed fallback on
            // failure, or the second element of the success pair.
            when (val result = reportEventUseCase.execute(report)) {
                is Result.Failure -> {
                    _actions.setValue(EventDetailAction.Message(
                        result.error.localizedMessage ?: "Unable to send report"
                    ))
                }

                is Result.Success -> {
                    _actions.setValue(EventDetailAction.Message(result.data.second))
                }
            }
        }
    }

    fun loadEvent(isFullLoadEnabled: Boolean) {
        viewModelScope.launch {
            // Set before the call, so the screen shows progress until the result arrives.
            _effect.value = EventDetailEffect.Loading
            when (val result = eventUseCase.trackEvent(eventId)) {
                is Result.Success -> {
                    val value = result.data
                    // Flagged events are only shown to their own promoter
                    if (value.flagged && value.promoter?.uid != currentUserId()) {
                        // Loaded is never set on this path, so the effect stays at Loading and the
                        // screen gets only OpenFailed.
                        _actions.setValue(EventDetailAction.OpenFailed)
                        return@launch
                    }
                    _effect.value = EventDetailEffect.Loaded
                    // Maps the fetched event into the chip model using the feature flag labels.
                    _eventDetails.value = value.toEvent(tags.labels)
                    _bookmarked.value = value.bookmarked
                    // A null promoter compares unequal to the user id, so an event without a
                    // promoter is never owned.
                    _isOwner.value = value.promoter?.uid == currentUserId()
                    // Gives nearby businesses a venue at once; on a full load, loadVenue may
                    // replace it later with the fetched venue.
                    setVenue(value.venue?.toVenueModel())
                    // When the flag is false the promoter and fetched venue are skipped, so
                    // promoterUid stays as it was and the report's promoter fields stay empty.
                    if (isFullLoadEnabled) {
                        promoterUid = value.promoter?.uid.orEmpty()
                        loadPromoter()
                        loadVenue(value.venue?.toVenueModel())
                    }
                    // Both steps depend on settings checked inside them, so either may do nothing.
                    loadNearbyBusinesses()
                    distributeSlots(value)
                }

                is Result.Failure -> {
                    _effect.value = EventDetailEffect.Error
                    _actions.setValue(EventDetailAction.Message("Unable to load event"))
                }
            }
        }
    }


    private suspend fun bookmark() {
        // The new state is the first element of the success pair, treated as false when it is
        // null.
        when (val result = bookmarkUseCase.addBookmark(eventId)) {
            is Result.Success -> _bookmarked.value = result.data.first.orFalse()
            is Result.Failure -> _actions.setValue(EventDetailAction.Message("Unable to bookmark event"))
        }
    }

    private suspend fun unbookmark() {
        // The state is the negation of the success flag; for example, a first element of true
        // gives false, meaning no longer bookmarked.
        when (val result = unbookmarkUseCase.execute(eventId)) {
            is Result.Success -> _bookmarked.value = !result.data.first
            is Result.Failure -> _actions.setValue(EventDetailAction.Message("Unable to unbookmark event"))
        }
    }

    var currentVenue: BusinessModel? = null
        private set

    private fun loadNearbyBusinesses() {
        // Nothing loads unless the remote config enables it, and the coroutine returns early
        // without a venue, coordinates or a start date.
        if (!remoteConfigManager.isYelpPlacesNearbyEventEnabled()) return
        viewModelScope.launch {
            val venue = currentVenue ?: return@launch
            val coordinates = venue.coordinates ?: return@launch
            val radius = eventDetails.value?.dateStart ?: return@launch
            val latitude = coordinates.latitude
            val longitude = coordinates.longitude
            when (val result = businessesUseCase.fetchBusinesses(latitude, longitude, radius)) {
                is Result.Success -> {
                    val places = result.data.map { it.toPlaceDetails() }
                    // With five places, hasMore is true and the preview shows three; with exactly
                    // three, hasMore is false.
                    _hasMoreBusinesses.value = places.size > PREVIEW_ITEMS
                    nearbyPlaces = places
                    _previewBusinesses.value = places.take(PREVIEW_ITEMS)
                }

                is Result.Failure -> Unit
            }
        }
    }

    private fun distributeSlots(event: Event) {
        // Does nothing unless remote config turns on the next dates display.
        if (!remoteConfigManager.isDisplayNextDatesEventDetailsEnabled()) return
        EventSlots.slotsFor(
            currentTimeMillis = System.currentTimeMillis(),
            event = event
        ).forEach { slot ->
            when {
                _firstSlot.value == null -> _firstSlot.value = slot
                _secondSlot.value == null -> _secondSlot.value = slot
                _thirdSlot.value == null -> _thirdSlot.value = slot
            }
        }
    }

    val reportReasonListener = object : SelectionDialog.OnItemSelectedListener {
        override fun onItemSelected(reasonIndex: Int) {
            // Follows the order of the reasons shown in the dialog; any other index, such as 7,
            // falls back to OTHER.
            val reason = when (reasonIndex) {
                0 -> ReportReason.OUTDATED
                1 -> ReportReason.DUPLICATE
                2 -> ReportReason.NOT_DANCE_RELATED
                3 -> ReportReason.INAPPROPRIATE
                else -> ReportReason.OTHER
            }
            reportReason = reason
            _actions.setValue(EventDetailAction.ReportEvent(reason))
        }
    }

    val mapOptionListener = object : ItemListDialogFragment.ItemClickListener {
        override fun onItemSelected(position: Int, item: Any?) {
            _actions.setValue(EventDetailAction.MapOption(position, item as? BusinessModel))
        }
    }

    val businessOptionListener = object : ItemListDialogFragment.ItemClickListener {
        override fun onItemSelected(position: Int, item: Any?) {
            val business = item as? BusinessItem
            // When the item is not a BusinessItem, the action carries index -1 and a null
            // business.
            val index = business?.getBusinessIndex(position) ?: -1
            _actions.setValue(EventDetailAction.BusinessOption(index, business))
        }
    }

    val moreOptionListener = object : ItemListDialogFragment.ItemClickListener {
        override fun onItemSelected(position: Int, item: Any?) {
            _actions.setValue(EventDetailAction.OpenCalendar)
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        // This is the lifecycle callback with an owner; it starts both observers each time the
        // screen becomes visible.
        super.onStart(owner)
        startRetryObserver()
        startUserFlowObserver()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        // Only the retry job is stopped here; the user flow collector keeps running until it is
        // replaced or the scope ends.
        stopRetryObserver()
    }

    override fun onRefresh() {
        _actions.setValue(EventDetailAction.EditEvent)
    }

    override fun onNode(business: BusinessItem) {
        _actions.setValue(EventDetailAction.Business(business))
    }

    override fun onTitleChanged(title: String?) {
        title?.let { _actions.setValue(EventDetailAction.Copy(it)) }
    }

    override fun onPayloadA(payload: BusinessModel?) {
        payload?.let { _actions.setValue(EventDetailAction.Copy(it.address)) }
    }

    override fun onPayloadB(payload: BusinessModel?) {
        payload?.let { _actions.setValue(EventDetailAction.VenueAction(it)) }
    }

    override fun onHeartbeat() {
        _actions.setValue(EventDetailAction.ReportReasons)
    }

    override fun onSignal() {
        _actions.setValue(EventDetailAction.Back)
    }

    override fun onMessageText(message: String?) {
        message?.let { _actions.setValue(EventDetailAction.Copy(it)) }
    }

    override fun onItemAdded(item: DisplayOptions?) {
        item?.let { _actions.setValue(EventDetailAction.OnlineAction(it)) }
    }

    /**
     * This no-argument listener callback is separate from the lifecycle onStart above and only
     * posts Remove.
     */
    override fun onStart() {
        _actions.setValue(EventDetailAction.Remove)
    }

    override fun onVisible() {
        _actions.setValue(EventDetailAction.Claim)
    }

    override fun onReset() {
        _actions.setValue(EventDetailAction.CalendarOptions)
    }

    /** The COVID-19 card. */
    override fun onStop() {
        _actions.setValue(EventDetailAction.CovidInfo)
    }

    override fun onModelRemoved(promoter: Promoter) {
        viewModelScope.launch {
            // After a successful follow or unfollow the promoter is fetched again, so its shown
            // state comes from the server.
            if (unfollowUseCase.unfollowUser(promoter.uid) is Result.Success) {
                loadPromoter()
            }
        }
    }

    override fun onModelSelected(promoter: Promoter) {
        viewModelScope.launch {
            if (followUseCase.followUser(promoter.uid) is Result.Success) {
                loadPromoter()
            }
        }
    }

    override fun onModelOpened(promoter: Promoter) {
        _actions.setValue(EventDetailAction.PromoterAction(promoter))
    }

    fun onOptionsClick() {
        _actions.setValue(EventDetailAction.VenueInfo)
    }

    fun onBookmarkClick() {
        // Does nothing until loadEvent has set a bookmark state; otherwise the current value picks
        // between removing and adding.
        val isBookmarked = bookmarked.value ?: return
        viewModelScope.launch {
            if (isBookmarked) {
                unbookmark()
            } else {
                bookmark()
            }
        }
    }

    fun onFavoriteClick() {
        _actions.setValue(EventDetailAction.SimilarEvents)
    }

    fun onShareClick() {
        _actions.setValue(EventDetailAction.Share)
    }

    fun onPosterClick() {
        // With no event or poster loaded, the action carries an empty string.
        val posterUrl = eventDetails.value?.posterUrl.orEmpty()
        _actions.setValue(EventDetailAction.Poster(posterUrl))
    }

    override fun onTextChanged(url: String?) {
        url?.let { _actions.setValue(EventDetailAction.Website(it)) }
    }

    fun onEditClick() {
        _actions.setValue(EventDetailAction.EditEvent)
    }

    fun onAddToCalendar(slotIndex: Int) {
        // Slot indexes run from 1 to 3; any other index, or a slot that is still empty, ends the
        // call without an action.
        val slot = when (slotIndex) {
            1 -> firstSlot.value
            2 -> secondSlot.value
            3 -> thirdSlot.value
            else -> null
        } ?: return
        _actions.setValue(EventDetailAction.AddToCalendar(slot.first, slot.second))
    }

    fun setRefreshing(refreshing: Boolean) {
        _refreshing.value = refreshing
    }

    /** The venue picked on this screen, if any. */
    val selectedBusiness: BusinessModel? get() = currentVenue

    /** All nearby places, for the businesses screen. */
    fun getSimilarEvents(): List<BusinessItem> = nearbyPlaces

    // Names the layout binding (ActivityEventDetailBinding) reads and calls.
    fun getState(): LiveData<EventDetailEffect> = effect
    fun getOptionsModel(): LiveData<ChipOptionsViewModel?> = eventDetails
    fun getBookmarkModel(): LiveData<Boolean> = bookmarked
    fun getPromoterModel(): LiveData<Promoter?> = promoter
    fun getAttendeesModel(): LiveData<List<BusinessItem>> = previewBusinesses
    fun getPriceModel(): LiveData<Boolean> = hasMoreBusinesses
    /**
     * These three getters expose the first, second and third slot in order, and onChipClick passes
     * its index through unchanged, so the layout must use 1 to 3.
     */
    fun getCapacityModel(): LiveData<Pair<Long, Long>?> = firstSlot
    fun getDateModel(): LiveData<Pair<Long, Long>?> = secondSlot
    fun getFavoritesModel(): LiveData<Pair<Long, Long>?> = thirdSlot
    fun getRegisterModel(): LiveData<Boolean> = isOwner
    fun getFavoriteModel(): LiveData<Boolean> = promoterAllowed
    fun getPublicModel(): LiveData<Boolean> = userIsPromoter
    fun onImageClick() = onPosterClick()
    fun onRegisterClick() = onShareClick()
    fun onChipClick(slotIndex: Int) = onAddToCalendar(slotIndex)
    fun onPriceClick() = onOptionsClick()
    fun onCapacityClick() = onFavoriteClick()

    fun readIntent(intent: Intent) {
        // Returns without logging when the extra is missing or is not EventExtras. Other kinds of
        // extras are logged but start no load.
        val extras = intent.getSerializableExtra(EXTRA_KEY) as? EventExtras ?: return
        if (extras is EventExtras.WithId) {
            eventId = extras.id
            loadEvent(true)
        }
        // Logs the id as set so far; for example, id abc gives "opened event with id: 'abc'", and
        // it stays empty when no id came in.
        logging.logInfo(FORMAT_OPENED_EVENT.format(eventId), AnalyticsEvent.EVENT)
    }

    fun reportEvent(reason: ReportReason, message: String) {
        // Stores the reason first, because sendReport reads the field rather than taking the
        // reason as a parameter.
        reportReason = reason
        sendReport(message)
    }

    /**
     * Feeds selectedBusiness and the nearby business lookup; loadEvent and loadVenue both call it.
     */
    fun setVenue(venue: BusinessModel?) {
        currentVenue = venue
    }

    companion object {
        private const val EXTRA_KEY = "event_extras"
        private const val FORMAT_OPENED_EVENT = "opened event with id: '%s'"
        private const val REPORT_EVENT = "event"
        private const val REPORT_DATE = "date"
        private const val REPORT_PROMOTER = "promoter"
        private const val REPORT_USER = "user"
        private const val REPORT_STATUS = "status"
        private const val REPORT_STATUS_REPORTED = "reported"
        private const val REPORT_KEY = "reason"
        private const val REPORT_MESSAGE = "message"
        private const val REPORT_DATE_KEY = "reported"
        private const val PROMOTER_NAME_KEY = "name"
        private const val PROMOTER_UID_KEY = "uid"
        private const val USER_NAME_KEY = "name"
        private const val USER_EMAIL_KEY = "email"
        private const val USER_UID_KEY = "uid"
        private const val EVENT_ID = "id"
        private const val EVENT_NAME_KEY = "name"
        /**
         * Size of the nearby business preview, and the count above which hasMoreBusinesses turns
         * true.
         */
        private const val PREVIEW_ITEMS = 3
    }
}
