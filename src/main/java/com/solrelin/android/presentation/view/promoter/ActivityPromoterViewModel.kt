/*
 * Backs a promoter profile screen. loadFromIntent takes the promoter id from the intent and loads
 * the promoter with its events, which are split into live, upcoming and finished lists. It then
 * searches for a video using the promoter's youtube value. Screen state is kept in LiveData
 * fields, and each user action is posted as a PromoterEvent on events for the screen to observe.
 * Follow and unfollow run in viewModelScope, reuse promoterId and need a completed load, because
 * they read promoter and followStatus.
 */
package com.solrelin.android.presentation.view.promoter

import android.content.Intent
import livedata.EventLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.account.AccountManager
import app.business.model.Promoter
import app.defaults.orFalse
import app.extensions.getFinishedSorted
import app.extensions.getLiveSorted
import app.extensions.getUpcomingSorted
import app.extensions.toEventListItem
import app.listener.ActionListener
import app.listener.EventListener
import app.listener.VoidListener
import app.placepicker.ScopedViewModel
import com.solrelin.android.presentation.custom.card.YoutubeLiveCard
import data.target.PromoterTarget
import id.FollowUseCase
import id.PromoterEventsUseCase
import id.UnfollowUseCase
import kotlinx.coroutines.launch
import results.ResultRepository as SearchForChannelUseCase
import video.VideoItem
import app.model.EventListItem
import features.FeatureFlags

class ActivityPromoterViewModel(
    private val auth: AccountManager,
    private val searchForChannelUseCase: SearchForChannelUseCase,
    private val followUseCase: FollowUseCase,
    private val unfollowUseCase: UnfollowUseCase,
    private val promoterAndEventsUseCase: PromoterEventsUseCase,
    private val tags: FeatureFlags
) : ScopedViewModel(), VoidListener, EventListener, YoutubeLiveCard.VideoClickListener,
    ActionListener {

    /**
     * Empty until loadFromIntent finds a PromoterIdTarget. reload, follow and unfollow all use
     * whatever value it holds at that moment.
     */
    private var promoterId: String = ""

    private val events = EventLiveData<PromoterEvent>()
    /**
     * Starts false. After a load it holds promoter.isMe, so on the user's own profile
     * refreshFollowState always returns early.
     */
    private val isBusy = MutableLiveData(false)
    private val promoter = MutableLiveData<Promoter>()
    /**
     * Stays unset until a load succeeds, so refreshFollowState returns early before that.
     */
    private val followStatus = MutableLiveData<Boolean>()
    /**
     * headerItems, contentItems and footerItems hold the live, upcoming and finished events from
     * the last successful load, and they start empty.
     */
    private val headerItems = MutableLiveData<List<EventListItem>>(emptyList())
    private val contentItems = MutableLiveData<List<EventListItem>>(emptyList())
    private val footerItems = MutableLiveData<List<EventListItem>>(emptyList())
    /**
     * Set only when a channel search succeeds; a failed search leaves the earlier value in place.
     */
    private val searchResult = MutableLiveData<VideoItem?>()

    fun getUid() = this.auth.getUid()

    fun getContentItems(): LiveData<List<EventListItem>> {
        return this.contentItems
    }

    fun getSearchResult(): LiveData<VideoItem?> = this.searchResult

    fun getFollowStatus(): LiveData<Boolean> = this.followStatus

    fun getBusy(): LiveData<Boolean> = this.isBusy

    fun onEmailClick(email: String) {
        events.setValue(PromoterEvent.EmailClick(email))
    }

    fun onFacebookClick(id: String) {
        events.setValue(PromoterEvent.FollowClick(id))
    }

    fun onInstagramClick(id: String) {
        events.setValue(PromoterEvent.UnfollowClick(id))
    }

    fun onTwitterClick(id: String) {
        events.setValue(PromoterEvent.PromoterClick(id))
    }

    fun onYoutubeClick(channelId: String) {
        events.setValue(PromoterEvent.ChannelClick(channelId))
    }

    // Follows or unfollows the shown promoter, depending on the current follow status
    fun refreshFollowState() {
        this.promoter.value?.let { promoter ->
            val isBusy = this.isBusy.value ?: true
            // A null busy flag counts as busy, so the action is blocked until the flag has a
            // value. It is also blocked on an empty uid or an empty getUid() value.
            if (promoter.uid.isEmpty() || this.getUid()
                    .isEmpty() || isBusy
            ) {
                return
            }
            val status = this.followStatus.value ?: return

            // status is read before the launch, so the branch taken matches the follow state at
            // the moment of the click.
            viewModelScope.launch {
                if (status) {
                    unfollowPromoterInternal()
                } else {
                    followPromoterInternal()
                }
            }
        }
    }

    /** The follow button toggles following. */
    fun onFollowClick() = refreshFollowState()

    /** The picture opens full-screen. */
    fun onPictureClick() = onShareClick()

    /**
     * With no promoter loaded the event carries null.
     */
    fun onShareClick() {
        this.events.setValue(PromoterEvent.ShareClick(this.promoter.value?.pictureUrl))
    }

    /**
     * Repeats the load with the current promoterId, which is still empty if loadFromIntent never
     * set it.
     */
    fun reload() {
        loadPromoter()
    }

    /**
     * VoidListener callback that asks the screen to navigate back.
     */
    override fun onSignal() {
        this.events.setValue(PromoterEvent.NavigateBack)
    }

    override fun onVideoClicked(video: VideoItem?) {
        // A null video is ignored. A URL that is empty or only whitespace posts an error message
        // instead of a VideoClick.
        video ?: return
        this.events.setValue(if (video.url.isBlank()) {
            PromoterEvent.ErrorMessage("Unable to open video")
        } else {
            PromoterEvent.VideoClick(video)
        })
    }

    override fun onEvent(event: EventListItem) {
        this.events.setValue(PromoterEvent.EventClick(event))
    }

    fun getEventsLive(): LiveData<PromoterEvent> = this.events

    fun onWebsiteClick(url: String) {
        this.events.setValue(PromoterEvent.UrlClick(url))
    }

    fun getHeaderItemsLive(): LiveData<List<EventListItem>> =
        this.headerItems

    fun getFooterItemsLive(): LiveData<List<EventListItem>> = this.footerItems

    fun getPromoterLive(): LiveData<Promoter> = this.promoter

    /** The lists and video the layout binds: live, upcoming (hosting) and past events. */
    fun getEventsList(): LiveData<List<EventListItem>> = this.headerItems

    /**
     * Returns the same LiveData as getContentItems.
     */
    fun getHostList(): LiveData<List<EventListItem>> = this.contentItems

    /**
     * Returns the same LiveData as getFooterItemsLive.
     */
    fun getTags(): LiveData<List<EventListItem>> = this.footerItems

    fun getVideo(): LiveData<VideoItem?> = this.searchResult

    //region LOAD

    fun loadFromIntent(intent: Intent) {
        // A missing extra, or one of another type, becomes null here.
        val target = intent.getSerializableExtra("promoter_extras") as? PromoterTarget
        // Only a PromoterIdTarget starts a load. Any other target leaves promoterId unchanged, and
        // nothing is loaded.
        if (target != null && target is PromoterTarget.PromoterIdTarget) {
            promoterId = target.promoterId
            loadPromoter()
        }
    }

    private fun searchChannel(query: String) {
        viewModelScope.launch {
            val result = searchForChannelUseCase.search(query)

            if (result is firebase.Result.Success) {
                searchResult.value = result.value
            }
        }
    }

    private fun loadPromoter() {
        viewModelScope.launch {
            when (val result = this@ActivityPromoterViewModel.promoterAndEventsUseCase.promoteEvents(
                promoterId
            )) {
                is firebase.Result.Success -> {
                    // A null promoter ends the coroutine with no state change and no event.
                    val promoter =
                        result.value.first ?: return@launch

                    // A banned promoter is shown only when its uid equals getUid().
                    // Otherwise LoadFailed is posted and no state changes.
                    if (promoter.banned && promoter.uid != this@ActivityPromoterViewModel.getUid()) {
                        events.setValue((PromoterEvent.LoadFailed))
                        return@launch
                    }

                    // Marks the screen busy for the user's own profile, which blocks following
                    // oneself.
                    this@ActivityPromoterViewModel.isBusy.value = promoter.isMe

                    this@ActivityPromoterViewModel.promoter.value = promoter
                    this@ActivityPromoterViewModel.followStatus.value = promoter.following

                    // Every event is converted with tags.labels once, and the three lists below
                    // are all derived from this single mapped list.
                    val items = result.value.second.map { it.toEventListItem(tags.labels) }

                    this@ActivityPromoterViewModel.headerItems.value = items.getLiveSorted()
                    this@ActivityPromoterViewModel.contentItems.value = items.getUpcomingSorted()
                    this@ActivityPromoterViewModel.footerItems.value = items.getFinishedSorted()

                    // The search runs in its own coroutine, so searchResult may update after the
                    // lists are already shown.
                    searchChannel(promoter.youtube)
                }
                is firebase.Result.Failure -> {
                    // The failure message goes both to messagesMutable and into an ErrorMessage
                    // event. The promoter, the lists and the follow state keep their earlier
                    // values.
                    this@ActivityPromoterViewModel.messagesMutable.value = result.error.message
                    this@ActivityPromoterViewModel.events.setValue(PromoterEvent.ErrorMessage(result.error.message))
                }
            }
        }
    }

    //endregion

    //region FOLLOW

    private suspend fun followPromoterInternal() {
        // Sends promoterId, the id taken from the intent, rather than promoter.uid.
        when (val result = this@ActivityPromoterViewModel.followUseCase.followUser(promoterId)) {
            is firebase.Result.Success -> {
                // A null first value counts as false, so the button shows "not following".
                followStatus.value = result.value.first.orFalse()
            }
            is firebase.Result.Failure -> {
                this@ActivityPromoterViewModel.events.setValue(PromoterEvent.ErrorMessage(result.error.message))
            }
        }
    }

    private suspend fun unfollowPromoterInternal() {
        when (val result =
            this@ActivityPromoterViewModel.unfollowUseCase.unfollowUser(promoterId)) {
            is firebase.Result.Success -> {
                // A true first value means the unfollow went through, so the status becomes false.
                // A false value keeps it true.
                followStatus.value = !result.value.first
            }
            is firebase.Result.Failure -> {
                this@ActivityPromoterViewModel.events.setValue(PromoterEvent.ErrorMessage(result.error.message))
            }
        }
    }

    //endregion

    override fun onAction() {
        // ActionListener callback that posts Dismiss.
        events.setValue(PromoterEvent.Dismiss)
    }
}
