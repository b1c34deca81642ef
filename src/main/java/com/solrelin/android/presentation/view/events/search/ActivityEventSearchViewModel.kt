/*
 * Runs an event search for a screen and exposes its status, result lists and UI effects as
 * LiveData. A query arrives through onName, which stores it, emits a reset effect and calls
 * performSearch. performSearch clears both lists, sets Loading and launches the use case. On
 * success the events are mapped to list items and sorted two ways, with Results or Empty as the
 * state; on failure it sets Error and emits a message. Between onStart and onStop, a sync-state
 * observer reruns the stored query.
 */
package com.solrelin.android.presentation.view.events.search

import livedata.EventLiveData
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.placepicker.ScopedViewModel
import app.user.SyncStateStore
import app.usecase.SearchUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.extensions.EventListKt.getLiveSorted
import app.extensions.EventListKt.getUpcomingSorted
import app.extensions.EventMappersKt.toEventListItem
import firebase.Result
import app.listener.EventListener
import app.listener.NameListener
import app.listener.VoidListener
import app.model.EventListItem
import features.FeatureFlags

class ActivityEventSearchViewModel(
    private val eventsSearchUseCase: SearchUseCase,
    private val tags: FeatureFlags
) : ScopedViewModel(), DefaultLifecycleObserver, VoidListener,
    EventListener, NameListener {

    /**
     * Only onName sets this; retrySearch and the sync observer reuse it, so a retry before any
     * query does nothing.
     */
    var query: String = ""
        private set
    /**
     * Holds the sync-state observation launched in onStart, which onStop cancels.
     */
    private var searchJob: Job? = null
    /**
     * The latest search launch; it is cancelled before each new search so an older result cannot
     * overwrite a newer query's lists.
     */
    private var queryJob: Job? = null

    /**
     * Joins the three key groups in order and keeps only keys that have a label. For example, keys
     * [a, b] with a label only for b give one label.
     */
    val tagLabels: List<String> = (
        tags.primaryKeys + tags.secondaryKeys + tags.extraKeys
    ).mapNotNull(tags.labels::get)

    private var effectsData = EventLiveData<SearchEffect>()
    private var stateData = MutableLiveData<SearchState>()
    /**
     * Both lists start empty, so observers see an empty list rather than null before the first
     * search.
     */
    private var eventCardsData = MutableLiveData<List<EventListItem>>(listOf())
    private var eventSectionsData = MutableLiveData<List<EventListItem>>(listOf())

    val effects: LiveData<SearchEffect>
        get() = effectsData
    val state: LiveData<SearchState>
        get() = stateData
    val eventCards: LiveData<List<EventListItem>>
        get() = eventCardsData
    val eventSections: LiveData<List<EventListItem>>
        get() = eventSectionsData

    // Re-runs the current search whenever the observed flag turns true.
    private fun observeUpdates() {
        searchJob = viewModelScope.launch {
            SyncStateStore.observe { isSyncing ->
                if (isSyncing) {
                    retrySearch()
                }
            }
        }
    }

    private fun cancelSearch() {
        searchJob?.cancel()
    }

    private fun performSearch(query: String) {
        // A query that is empty or only whitespace leaves the state and lists unchanged.
        if (query.isBlank()) return
        stateData.value = SearchState.Loading
        eventCardsData.value = listOf()
        // Clearing before launch keeps old results from showing during Loading or after a failure.
        eventSectionsData.value = listOf()
        queryJob?.cancel()
        queryJob = viewModelScope.launch {
            when (val result = eventsSearchUseCase.execute(query)) {
                is Result.Success -> {
                    val events = result.value
                    stateData.value = if (events.isEmpty()) SearchState.Empty else SearchState.Results
                    // The same items feed both lists, and each list is sorted by its own helper.
                    val items = events.map { event -> toEventListItem(event, tags.labels) }
                    eventCardsData.value = getLiveSorted(items)
                    eventSectionsData.value = getUpcomingSorted(items)
                }

                is Result.Failure -> {
                    stateData.value = SearchState.Error
                    effectsData.setValue(SearchEffect.ShowError(
                        "Unable to load events"
                    ))
                }
            }
        }
    }

    fun retrySearch() {
        performSearch(query)
    }

    override fun onSignal() {
        effectsData.setValue(SearchEffect.Dismiss)
    }

    override fun onEvent(event: EventListItem) {
        effectsData.setValue(SearchEffect.OpenEvent(event))
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Each onStart launches a fresh observer and replaces searchJob, so observation runs only
        // while the owner is started.
        observeUpdates()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        cancelSearch()
    }

    override fun onName(item: String) {
        // ResetSearch is emitted once the query has changed, so observers read the new query and
        // react before the new search's Loading state.
        query = item
        effectsData.setValue(SearchEffect.ResetSearch)
        performSearch(query)
    }

    init {
        // Idle holds until the first non-blank query.
        stateData.value = SearchState.Idle
    }
}
