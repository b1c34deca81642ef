/*
 * Holds the events screen's state, sourced from an EventsExtras intent extra. That extra either
 * carries its events directly or triggers a fetch through FetchAllUseCase, and either way the
 * items are split into live, upcoming and finished lists exposed as LiveData. While the screen is
 * resumed, regaining connectivity repeats the fetch for Remote requests. Back and open-event
 * signals from listeners, plus failure messages, reach the activity through uiEvents.
 */
package com.solrelin.android.presentation.view.events

import android.content.Intent
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.extensions.EventListKt.getFinishedSorted
import app.extensions.EventListKt.getLiveSorted
import app.extensions.EventListKt.getUpcomingSorted
import app.extensions.EventMappersKt.toEventListItem
import app.model.EventListItem
import extras.EventsExtras
import features.FeatureFlags
import app.listener.EventListener
import app.listener.VoidListener
import livedata.EventLiveData
import app.placepicker.ScopedViewModel
import app.user.SyncStateStore
import app.usecase.FetchAllUseCase
import firebase.Result
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ActivityEventsViewModel(
    private val eventsUseCase: FetchAllUseCase,
    private val tags: FeatureFlags,
) : ScopedViewModel(), DefaultLifecycleObserver, VoidListener, EventListener {

    /**
     * Connectivity watcher coroutine, launched on each onResume and cancelled on each onPause.
     */
    private var loadJob: Job? = null

    /**
     * Last request read by handleIntent; while it is null or Prefetched, reconnecting loads
     * nothing.
     */
    private var eventsRequest: EventsExtras? = null

    private val mutableUiEvents = EventLiveData<ViewEvent>()
    val uiEvents: LiveData<ViewEvent> get() = mutableUiEvents

    private val mutableUiState = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> get() = mutableUiState

    private val mutableHeaderItems = MutableLiveData<List<EventListItem>>(emptyList())
    val liveEvents: LiveData<List<EventListItem>> get() = mutableHeaderItems

    private val mutableFooterItems = MutableLiveData<List<EventListItem>>(emptyList())
    val upcomingEvents: LiveData<List<EventListItem>> get() = mutableFooterItems

    private val mutableSummaryItems = MutableLiveData<List<EventListItem>>(emptyList())
    val pastEvents: LiveData<List<EventListItem>> get() = mutableSummaryItems

    init {
        mutableUiState.value = ViewState.Idle
    }

    private fun observeConnectivity() {
        loadJob = viewModelScope.launch {
            SyncStateStore.observe { connected ->
                // Nothing to reload while disconnected.
                if (!connected) return@observe
                // Only a remotely loaded list is fetched again.
                val request = eventsRequest
                if (request is EventsExtras.Remote) {
                    loadEvents()
                }
            }
        }
    }

    private fun stopObservingConnectivity() {
        loadJob?.cancel()
    }

    /**
     * Sets LoadedState at once, then runs the fetch in viewModelScope and publishes the result
     * when it returns.
     */
    private fun loadEvents() {
        mutableUiState.value = ViewState.LoadedState
        viewModelScope.launch {
            when (val result = eventsUseCase.execute()) {
                is Result.Success -> {
                    val scheduledEvents = result.data
                    // An empty result gives Success with three empty lists; for example, three
                    // events give Ready.
                    mutableUiState.value = when {
                        scheduledEvents.isEmpty() -> ViewState.Success
                        else -> ViewState.Ready
                    }
                    // Each event is mapped with the feature-flag labels, then the same list is
                    // handed to the three sorting helpers.
                    val items = scheduledEvents
                        .map { event -> toEventListItem(event, tags.labels) }
                    mutableHeaderItems.value = getLiveSorted(items)
                    mutableFooterItems.value = getUpcomingSorted(items)
                    mutableSummaryItems.value = getFinishedSorted(items)
                }

                is Result.Failure -> {
                    // The previous lists are left as they were; only the state and a toast message
                    // change.
                    mutableUiState.value = ViewState.Failure
                    mutableUiEvents.setValue(ViewEvent.ShowMessage("Unable to load events"))
                }
            }
        }
    }

    /**
     * An intent without a readable EventsExtras extra changes nothing, keeping earlier state and
     * lists.
     */
    fun handleIntent(intent: Intent) {
        (intent.getSerializableExtra("events_extras") as? EventsExtras)?.let { source ->
            eventsRequest = source
            // Prefetched events are used as they arrive, with no mapping and no use-case call;
            // Remote always goes through loadEvents.
            when (source) {
                is EventsExtras.Prefetched -> {
                    mutableUiState.value = ViewState.Ready
                    val items = source.events
                    mutableHeaderItems.value = getLiveSorted(items)
                    mutableSummaryItems.value = getFinishedSorted(items)
                    mutableFooterItems.value = getUpcomingSorted(items)
                }

                is EventsExtras.Remote -> loadEvents()
            }
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        observeConnectivity()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        stopObservingConnectivity()
    }

    /**
     * Listener callbacks are turned into ViewEvents that the activity handles as a back press or
     * an event navigation.
     */
    override fun onSignal() {
        mutableUiEvents.setValue(ViewEvent.Back)
    }

    override fun onEvent(event: EventListItem) {
        mutableUiEvents.setValue(ViewEvent.OpenEvent(event))
    }
}
