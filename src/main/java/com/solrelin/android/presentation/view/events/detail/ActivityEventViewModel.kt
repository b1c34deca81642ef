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
import dialog.ReportReasonDialog
import extensions.orFallbackMessage
import extensions.orFalse
import extras.EventExtras
import java.util.Date
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.listener.ModelListener
import app.listener.NodeListener
import app.listener.SessionListener
import app.listener.VoidListener
import livedata.EventLiveData
import app.extensions.PlaceDetails
import mappers.extractUrlPath
import mappers.toEvent
import mappers.toPlaceDetails
import mappers.toVenueModel
import model.DataState
import app.business.model.DisplayOptions
import app.business.model.Event
import app.business.model.Promoter
import id.FollowUseCase
import id.PromoterUseCase
import promoter.UnfollowUseCase
import result.Result
import slots.EventSlots
import ui.BusinessItem
import ui.BusinessModel
import ui.ChipOptionsViewModel
import ui.ReportReason
import ui.TagsProvider
import app.usecase.BookmarkUseCase
import app.usecase.ClaimUseCase
import app.usecase.RemoveBookmarkUseCase
import app.usecase.SubmitMapUseCase
import app.usecase.TrackEventUseCase
import app.user.CurrentUserRepository
import app.user.RetryStateStore
import venue.VenueUseCase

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
    private val tags: TagsProvider,
    private val logging: AnalyticsLogger
) : ScopedViewModel(), DefaultLifecycleObserver, SessionListener,
    ModelListener, NodeListener, VoidListener {
    private val _actions = EventLiveData<EventDetailAction>()
    private val _isOwner = MutableLiveData<Boolean>()
    private val _bookmarked = MutableLiveData<Boolean>()
    private val _promoter = MutableLiveData<Promoter?>()
    private val _eventDetails = MutableLiveData<ChipOptionsViewModel?>()
    private val _effect = MutableLiveData<EventDetailEffect>()
    private val _promoterAllowed = MutableLiveData<Boolean>()
    private val _userIsPromoter = MutableLiveData<Boolean>()
    private val _previewBusinesses = MutableLiveData<List<PlaceDetails>>()
    private val _hasMoreBusinesses = MutableLiveData<Boolean>()
    private val _firstSlot = MutableLiveData<Pair<Long, Long>?>()
    private val _secondSlot = MutableLiveData<Pair<Long, Long>?>()
    private val _thirdSlot = MutableLiveData<Pair<Long, Long>?>()

    val actions: LiveData<EventDetailAction> get() = _actions
    val isOwner: LiveData<Boolean> get() = _isOwner
    val bookmarked: LiveData<Boolean> get() = _bookmarked
    val promoter: LiveData<Promoter?> get() = _promoter
    val eventDetails: LiveData<ChipOptionsViewModel?> get() = _eventDetails
    val effect: LiveData<EventDetailEffect> get() = _effect
    val promoterAllowed: LiveData<Boolean> get() = _promoterAllowed
    val userIsPromoter: LiveData<Boolean> get() = _userIsPromoter
    val previewBusinesses: LiveData<List<PlaceDetails>> get() = _previewBusinesses
    val hasMoreBusinesses: LiveData<Boolean> get() = _hasMoreBusinesses
    val firstSlot: LiveData<Pair<Long, Long>?> get() = _firstSlot
    val secondSlot: LiveData<Pair<Long, Long>?> get() = _secondSlot
    val thirdSlot: LiveData<Pair<Long, Long>?> get() = _thirdSlot

    private var eventId = ""
    private var promoterUid = ""
    private var reportReason: ReportReason = ReportReason.OTHER
    var nearbyPlaces: List<PlaceDetails> = emptyList()
        private set
    private var userFlowJob: Job? = null

    /**
     * The effect starts at Idle so observers get a value before the first load.
     */
    init {
        _effect.value = EventDetailEffect.Idle
    }

    private fun startUserFlowObserver() {
        // The old collector is cancelled first. Without this, repeated onStart calls would stack
        // collectors on the same user flow. Only Success states update userIsPromoter.
        userFlowJob?.cancel()
        userFlowJob = viewModelScope.launch {
            currentUserPublisher.userFlow.collect { result ->
                if (result is DataState.Success) {
                    _userIsPromoter.value = result.data.isPromoter
                }
            }
        }
    }

    private fun loadPromoter() {
        // Blank until a full loadEvent has set it, so retries and follow changes that fire earlier
        // are ignored.
        if (promoterUid.isBlank()) return
        viewModelScope.launch {
            val result = promoterUseCase.promoteUser(promoterUid)
            if (result is Result.Success) {
                val value = result.data
                if (value != null) {
                    // A banned promoter sets promoterAllowed to false and is not published, so the
                    // last non-banned promoter stays in place. A null result or a failure changes
                    // neither value.
                    _promoterAllowed.value = !value.banned
                    if (!value.banned) {
                        _promoter.value = value
                    }
                }
            }
        }
    }

    private fun loadVenue(business: BusinessModel?) {
        // A venue needs valid coordinates and a non-blank venue id before it is fetched. A failed
        // fetch keeps the venue that loadEvent already set.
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
        // Started on every onStart and cancelled on onStop, so only one retry observer runs while
        // the owner is started. Each retry signal reloads the promoter.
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
            _actions.value = when (val result = claimEventUseCase.submitClaim(eventId)) {
                is Result.Failure -> EventDetailAction.Message(result.error.message.orFallbackMessage())
                is Result.Success -> EventDetailAction.Message(result.data.second)
            }
        }
    }

    /**
     * Uses the title for the event name and a path taken from the website value for the image.
     * Before the event loads the name is empty and the image name is null.
     */
    fun enqueueWork() {
        val name = eventDetails.value?.title.orEmpty()
        val url = eventDetails.value?.website?.extractUrlPath()
        val workId = deleteEventManager.delete(
            DeleteEventManager.Request(
                eventName = name,
                imageName = url
            )
        )
        _actions.value = EventDetailAction.Work(workId)
    }

    fun currentUserId(): String = auth.photoUrl

    private fun currentEventName(): String = eventDetails.value?.name.orEmpty()

    private fun currentPromoterUid(): String = promoter.value?.uid.orEmpty()

    private fun promoterName(): String = promoter.value?.name.orEmpty()

    /**
     * The event name and promoter fields are read from the current LiveData values. Before the
     * event and promoter load they are sent as empty strings.
     */
    fun sendReport(message: String) {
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
                USER_NAME_KEY to auth.displayName,
                USER_EMAIL_KEY to auth.email,
                USER_UID_KEY to currentUserId()
            )
        )
        viewModelScope.launch {
            when (val result = reportEventUseCase.execute(report)) {
                is Result.Failure -> {
                    _actions.value = EventDetailAction.Message(
                        result.error.localizedMessage ?: "Unable to send report"
                    )
                }

                is Result.Success -> {
                    _actions.value = EventDetailAction.Message(result.data.second)
                }
            }
        }
    }

    fun loadEvent(isFullLoadEnabled: Boolean) {
        viewModelScope.launch {
            _effect.value = EventDetailEffect.Loading
            when (val result = eventUseCase.trackEvent(eventId)) {
                is Result.Success -> {
                    val value = result.data
                    // Flagged events are only shown to their own promoter
                    if (value.flagged && value.promoter?.uid != currentUserId()) {
                        _actions.value = EventDetailAction.EventUnavailable
                        // Returning here leaves the effect at Loading and skips every later field,
                        // so the details, bookmark and owner state keep whatever they held before.
                        return@launch
                    }
                    _effect.value = EventDetailEffect.Loaded
                    _eventDetails.value = value.toEvent(tags.getLabels())
                    _bookmarked.value = value.bookmarked
                    _isOwner.value = value.promoter?.uid == currentUserId()
                    // The venue is stored before loadNearbyBusinesses runs, because that method
                    // reads currentVenue and returns when it is null.
                    setVenue(value.venue?.toVenueModel())
                    if (isFullLoadEnabled) {
                        // promoterUid is only refreshed on a full load. The retry observer and the
                        // follow and unfollow handlers reload the promoter with this stored uid.
                        promoterUid = value.promoter?.uid.orEmpty()
                        loadPromoter()
                        loadVenue(value.venue?.toVenueModel())
                    }
                    // This runs whether or not full load is enabled. It still needs the venue
                    // coordinates and the event radius, and quietly does nothing without them.
                    loadNearbyBusinesses()
                    distributeSlots(value)
                }

                is Result.Failure -> {
                    _effect.value = EventDetailEffect.Error
                    _actions.value = EventDetailAction.Message("Unable to load event")
                }
            }
        }
    }


    private suspend fun bookmark() {
        when (val result = bookmarkUseCase.addBookmark(eventId)) {
            is Result.Success -> _bookmarked.value = result.data.first.orFalse()
            is Result.Failure -> _actions.value = EventDetailAction.Message("Unable to bookmark event")
        }
    }

    /**
     * On success the state becomes the negation of the flag returned by the use case. The add path
     * uses that flag directly and treats null as false.
     */
    private suspend fun unbookmark() {
        when (val result = unbookmarkUseCase.execute(eventId)) {
            is Result.Success -> _bookmarked.value = !result.data.first
            is Result.Failure -> _actions.value = EventDetailAction.Message("Unable to unbookmark event")
        }
    }

    var currentVenue: BusinessModel? = null
        private set

    private fun loadNearbyBusinesses() {
        // Checked once before launching, so nearby places stay empty while the remote flag is off.
        if (!remoteConfigManager.isYelpPlacesNearbyEventEnabled()) return
        viewModelScope.launch {
            val venue = currentVenue ?: return@launch
            val coordinates = venue.coordinates ?: return@launch
            val radius = eventDetails.value?.radius ?: return@launch
            val latitude = coordinates.latitude
            val longitude = coordinates.longitude
            when (val result = businessesUseCase.fetchBusinesses(latitude, longitude, radius)) {
                is Result.Success -> {
                    val places = result.data.map { it.toPlaceDetails() }
                    // The full list is kept in nearbyPlaces and the preview shows only the first
                    // PREVIEW_ITEMS. For example, 5 places show 3 with hasMore true. Exactly 3
                    // shows all with hasMore false. A failure leaves all three values unchanged.
                    _hasMoreBusinesses.value = places.size > PREVIEW_ITEMS
                    nearbyPlaces = places
                    _previewBusinesses.value = places.take(PREVIEW_ITEMS)
                }

                is Result.Failure -> Unit
            }
        }
    }

    /**
     * Does nothing when the remote flag for next dates is off, leaving all three slot holders
     * null. onAddToCalendar then has nothing to act on.
     */
    private fun distributeSlots(event: Event) {
        if (!remoteConfigManager.isDisplayNextDatesEventDetailsEnabled()) return
        EventSlots.slotsFor(
            currentTimeMillis = System.currentTimeMillis(),
            event = event
        ).forEach { slot ->
            when {
                // Each slot fills the first of the three holders still null, so slots land in the
                // order EventSlots returns them. Any past the third are dropped. Holders are never
                // cleared here, so a second call keeps the old slots and only fills empty holders.
                _firstSlot.value == null -> _firstSlot.value = slot
                _secondSlot.value == null -> _secondSlot.value = slot
                _thirdSlot.value == null -> _thirdSlot.value = slot
            }
        }
    }

    val reportReasonListener = object : ReportReasonDialog.Listener {
        override fun onReasonSelected(reasonIndex: Int) {
            // The index follows the order of the reasons in the dialog list. Any index outside 0
            // to 3 maps to OTHER.
            val reason = when (reasonIndex) {
                0 -> ReportReason.OUTDATED
                1 -> ReportReason.DUPLICATE
                2 -> ReportReason.NOT_DANCE_RELATED
                3 -> ReportReason.INAPPROPRIATE
                else -> ReportReason.OTHER
            }
            // Stored so that a later sendReport sends this reason. Until then sendReport uses
            // OTHER.
            reportReason = reason
            _actions.value = EventDetailAction.ReportEvent(reason)
        }
    }

    val mapOptionListener = object : ItemListDialogFragment.ItemClickListener {
        override fun onItemSelected(position: Int, item: Any?) {
            _actions.value = EventDetailAction.MapOption(position, item as? BusinessModel)
        }
    }

    val businessOptionListener = object : ItemListDialogFragment.ItemClickListener {
        override fun onItemSelected(position: Int, item: Any?) {
            val business = item as? BusinessItem
            // Uses -1 when the clicked item is not a BusinessItem. The business passed on is then
            // null too.
            val index = business?.getBusinessIndex(position) ?: -1
            _actions.value = EventDetailAction.BusinessOption(index, business)
        }
    }

    val moreOptionListener = object : ItemListDialogFragment.ItemClickListener {
        override fun onItemSelected(position: Int, item: Any?) {
            _actions.value = EventDetailAction.MoreOptions
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        startRetryObserver()
        startUserFlowObserver()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        stopRetryObserver()
    }

    override fun onRefresh() {
        _actions.value = EventDetailAction.Refresh
    }

    override fun onBusinessNode(business: BusinessItem) {
        _actions.value = EventDetailAction.Business(business)
    }

    override fun onTitleChanged(title: String?) {
        title?.let { _actions.value = EventDetailAction.Copy(it) }
    }

    override fun onPayloadA(payload: BusinessModel?) {
        payload?.let { _actions.value = EventDetailAction.Copy(it.address) }
    }

    override fun onPayloadB(payload: BusinessModel?) {
        payload?.let { _actions.value = EventDetailAction.VenueAction(it) }
    }

    override fun onHeartbeat() {
        _actions.value = EventDetailAction.Heartbeat
    }

    override fun onSignal() {
        _actions.value = EventDetailAction.Signal
    }

    override fun onMessageText(message: String?) {
        message?.let { _actions.value = EventDetailAction.Copy(it) }
    }

    override fun onItemAdded(item: DisplayOptions?) {
        item?.let { _actions.value = EventDetailAction.OnlineAction(it) }
    }

    override fun onStart() {
        _actions.value = EventDetailAction.Start
    }

    override fun onVisible() {
        _actions.value = EventDetailAction.Visible
    }

    override fun onReset() {
        _actions.value = EventDetailAction.Reset
    }

    override fun onModelM(promoter: Promoter) {
        viewModelScope.launch {
            if (unfollowUseCase.unfollowUser(promoter.uid) is Result.Success) {
                loadPromoter()
            }
        }
    }

    override fun onModelO(promoter: Promoter) {
        viewModelScope.launch {
            if (followUseCase.followUser(promoter.uid) is Result.Success) {
                loadPromoter()
            }
        }
    }

    override fun onModelZ(promoter: Promoter) {
        _actions.value = EventDetailAction.PromoterAction(promoter)
    }

    override fun onOptionsClick() {
        _actions.value = EventDetailAction.Options
    }

    fun onBookmarkClick() {
        // No toggle happens before the first successful load sets bookmarked, since nothing is
        // known to flip.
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
        _actions.value = EventDetailAction.Favorite
    }

    fun onShareClick() {
        _actions.value = EventDetailAction.Share
    }

    fun onPosterClick() {
        val posterUrl = eventDetails.value?.website.orEmpty()
        _actions.value = EventDetailAction.Poster(posterUrl)
    }

    override fun onWebsiteClick(url: String?) {
        url?.let { _actions.value = EventDetailAction.Website(it) }
    }

    fun onEditClick() {
        _actions.value = EventDetailAction.Edit
    }

    /**
     * Slot indices start at 1 to match the three holders. Any other index, or an empty holder,
     * does nothing.
     */
    fun onAddToCalendar(slotIndex: Int) {
        val slot = when (slotIndex) {
            1 -> firstSlot.value
            2 -> secondSlot.value
            3 -> thirdSlot.value
            else -> null
        } ?: return
        _actions.value = EventDetailAction.AddToCalendar(
            startMillis = slot.first,
            endMillis = slot.second
        )
    }

    fun readIntent(intent: Intent) {
        // Returns without logging when the extra is missing or of another type. Extras that are
        // not WithId still log, using whatever eventId was held before.
        val extras = intent.getSerializableExtra(EXTRA_KEY) as? EventExtras ?: return
        if (extras is EventExtras.WithId) {
            eventId = extras.id
            loadEvent(true)
        }
        logging.logInfo(FORMAT_OPENED_EVENT.format(eventId), AnalyticsEvent.EVENT)
    }

    fun reportEvent(reason: ReportReason, message: String) {
        reportReason = reason
        sendReport(message)
    }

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
        /**
         * Same text as REPORT_STATUS_REPORTED, but this one is a key inside the date map, not a
         * status value.
         */
        private const val REPORT_DATE_KEY = "reported"
        private const val PROMOTER_NAME_KEY = "name"
        private const val PROMOTER_UID_KEY = "uid"
        private const val USER_NAME_KEY = "name"
        private const val USER_EMAIL_KEY = "email"
        private const val USER_UID_KEY = "uid"
        private const val EVENT_ID = "id"
        private const val EVENT_NAME_KEY = "name"
        /**
         * This is the number of nearby places in the preview, and hasMoreBusinesses turns true
         * only above it.
         */
        private const val PREVIEW_ITEMS = 3
    }
}
