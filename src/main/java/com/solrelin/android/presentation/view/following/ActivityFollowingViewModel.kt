/*
 * Loads followed promoters and exposes the list, a screen state and one-off events as LiveData. A
 * load runs on create and again each time RetryStateStore reports true while the screen is
 * resumed. List callbacks become unfollow calls or events for the activity.
 */
package com.solrelin.android.presentation.view.following

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.placepicker.ScopedViewModel
import firebase.Result
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.listener.ModelListener
import app.listener.VoidListener
import livedata.EventLiveData
import app.business.model.Promoter
import app.user.RetryStateStore
import id.FollowingUseCase
import id.UnfollowUseCase

class ActivityFollowingViewModel(
    private val followingUseCase: FollowingUseCase,
    private val unfollowUseCase: UnfollowUseCase,
) : ScopedViewModel(), DefaultLifecycleObserver, VoidListener, ModelListener {

    /**
     * Holds the observation started in onResume so onPause can cancel it; each resume replaces it.
     */
    private var job: Job? = null
    private val events = EventLiveData<FollowingEvent>()
    private val stateData = MutableLiveData<FollowingState>()
    private val promotersData = MutableLiveData<List<Promoter>>()

    init {
        stateData.value = FollowingState.Initial
    }

    private fun observeLoginState() {
        job = viewModelScope.launch {
            RetryStateStore.observe {
                // Only a true value triggers a reload; false is ignored.
                if (it) {
                    loadFollowing()
                }
            }
        }
    }

    private fun cancelObserving() {
        job?.cancel()
    }

    private fun loadFollowing() {
        stateData.value = FollowingState.Loading
        viewModelScope.launch {
            val result = followingUseCase.loadFollowing()
            // On success the list is published before the state, so an empty list gives Empty and
            // one or more promoters gives Content.
            if (result is Result.Success) {
                promotersData.value = result.data
                if (result.data.isEmpty()) {
                    stateData.value = FollowingState.Empty
                } else {
                    stateData.value = FollowingState.Content
                }
            } else if (result is Result.Error) {
                // A failed load sets Error and also sends a toast message through the events
                // channel.
                stateData.value = FollowingState.Error
                events.setValue(FollowingEvent.ShowError("Unable to load promoters"))
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        loadFollowing()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        observeLoginState()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        cancelObserving()
    }

    fun getEvents(): LiveData<FollowingEvent> = events

    override fun onModelRemoved(promoter: Promoter) {
        // Only calls the unfollow use case; promotersData and the state are left unchanged here.
        viewModelScope.launch {
            unfollowUseCase.unfollowUser(promoter.uid)
        }
    }

    fun getModel(): LiveData<List<Promoter>> = promotersData

    fun getState(): LiveData<FollowingState> = stateData

    override fun onModelSelected(promoter: Promoter) {
        // Not handled on this screen
    }

    override fun onModelOpened(promoter: Promoter) {
        events.setValue(FollowingEvent.ShowPromoter(promoter))
    }

    override fun onSignal() {
        events.setValue(FollowingEvent.Close)
    }
}
