/*
 * Loads bookmarked events and exposes them as three sorted LiveData lists plus a loading state,
 * while forwarding clicks and back signals as one-shot actions. Lifecycle callbacks drive the
 * work: onCreate loads, onResume starts watching connectivity and reloads whenever it reports
 * connected, and onPause cancels that watcher. Each load maps the use case result with the feature
 * flag labels and feeds all three lists from the same mapped items.
 */
package com.solrelin.android.presentation.view.bookmarks

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.placepicker.ScopedViewModel
import app.extensions.EventListKt.getFinishedSorted
import app.extensions.EventListKt.getLiveSorted
import app.extensions.EventListKt.getUpcomingSorted
import app.extensions.EventMappersKt.toEventListItem
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.listener.EventListener
import app.listener.VoidListener
import livedata.EventLiveData
import app.model.EventListItem
import features.FeatureFlags
import firebase.Result
import app.user.SyncStateStore
import app.usecase.BookmarksUseCase

class ActivityBookmarksViewModel @Inject constructor(
        private val bookmarksUseCase: BookmarksUseCase,
        private val tags: FeatureFlags
) : ScopedViewModel(), DefaultLifecycleObserver, EventListener, VoidListener {

    /**
     * This holds only the connectivity watcher; loads started by loadBookmarks run in their own
     * untracked coroutines, so two overlapping loads can both finish and the later one sets the
     * lists.
     */
    private var loadJob: Job? = null

    private val events = EventLiveData<BookmarkAction>()
    private val loadingState = MutableLiveData<BookmarkState>(BookmarkState.Content)
    private val cards = MutableLiveData<List<EventListItem>>(emptyList())
    private val tagItems = MutableLiveData<List<EventListItem>>(emptyList())
    private val summaries = MutableLiveData<List<EventListItem>>(emptyList())

    init {
        loadingState.setValue(BookmarkState.Content)
    }

    fun getBookmarks(): LiveData<List<EventListItem>> = cards

    fun getSummaryState(): LiveData<List<EventListItem>> = summaries

    fun getLoadingStateLiveData(): LiveData<BookmarkState> = loadingState

    fun getTagItemsLiveData(): LiveData<List<EventListItem>> = tagItems

    fun getEvents(): LiveData<BookmarkAction> = events

    fun refresh() {
        loadBookmarks()
    }

    private fun startConnectivityCollection() {
        // Each resume replaces this reference, so pairing it with the cancel in onPause is what
        // keeps a single watcher running.
        loadJob = viewModelScope.launch {
            SyncStateStore.observe { isConnected ->
                if (isConnected) {
                    loadBookmarks()
                }
            }
        }
    }

    private fun cancelConnectivityCollection() {
        loadJob?.cancel()
    }

    private fun loadBookmarks() {
        // This runs on viewModelScope, so a load in flight is cancelled only when the view model
        // is cleared.
        viewModelScope.launch {
            loadingState.setValue(BookmarkState.Error)
            when (val result = bookmarksUseCase.loadBookmarks()) {
                is Result.Success -> {
                    loadingState.setValue(
                        if (result.data.isEmpty()) {
                            BookmarkState.Loading
                        } else {
                            BookmarkState.Refreshing
                        }
                    )
                    // The mapped list is built once and then split by the three sort helpers into
                    // cards, tagItems and summaries.
                    result.data.map { toEventListItem(it, tags.labels) }.also {
                        cards.setValue(getLiveSorted(it))
                        tagItems.setValue(getUpcomingSorted(it))
                        summaries.setValue(getFinishedSorted(it))
                    }
                }
                is Result.Failure -> {
                    loadingState.setValue(BookmarkState.Empty)
                    // On failure the lists keep their previous contents; only the state changes
                    // and an error action is sent.
                    val message = "Unable to load bookmarks"
                    events.setValue(BookmarkAction.ShowError(message))
                }
            }
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        startConnectivityCollection()
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        loadBookmarks()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        cancelConnectivityCollection()
    }

    override fun onSignal() {
        // Callbacks from the listener interfaces become actions that the activity observes through
        // getEvents.
        events.setValue(BookmarkAction.NavigateBack)
    }

    override fun onEvent(item: EventListItem) {
        events.setValue(BookmarkAction.VideoClicked(item))
    }
}
