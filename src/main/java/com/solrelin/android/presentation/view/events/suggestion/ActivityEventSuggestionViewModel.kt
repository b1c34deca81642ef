/*
 * Submits the query text through a use case and reports the outcome twice. A lasting
 * SuggestionState serves the bound layout, and one-shot SuggestionAction events go to the
 * activity. submitSuggestion sets Loading before starting the request. Success marks the form
 * finished, and failure carries a message to both outputs. onSignal emits Dismiss.
 */
package com.solrelin.android.presentation.view.events.suggestion

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.defaults.orFallbackMessage
import kotlinx.coroutines.launch
import app.listener.VoidListener
import livedata.EventLiveData
import firebase.Result
import app.usecase.SafeRequestUseCase
import app.placepicker.ScopedViewModel

class ActivityEventSuggestionViewModel(
    private val eventSuggestionUseCase: SafeRequestUseCase,
) : ScopedViewModel(), VoidListener {

    private val actions = EventLiveData<SuggestionAction>()
    private val state = MutableLiveData<SuggestionState>()
    private val events = MutableLiveData<Any>()
    val query = MutableLiveData<String>()

    val actionEvents: LiveData<SuggestionAction> = actions
    val stateEvents: LiveData<SuggestionState> = state

    /**
     * This is set only on success and never cleared. The activity reads it to decide whether back
     * needs confirmation.
     */
    private var finished = false
    val isFinished: Boolean get() = finished

    init {
        state.value = SuggestionState.Idle
    }

    override fun onSignal() {
        actions.setValue(SuggestionAction.Dismiss)
    }

    fun submitSuggestion() {
        state.value = SuggestionState.Loading
        actions.setValue(SuggestionAction.Loading)
        viewModelScope.launch(scope) {
            // A query that was never set is sent as an empty string.
            when (val result = eventSuggestionUseCase.execute(query.value ?: "")) {
                is Result.Success -> {
                    finished = true
                    state.value = SuggestionState.Success
                    actions.setValue(SuggestionAction.Finish)
                }

                is Result.Failure -> {
                    // The exception message goes through orFallbackMessage before it reaches both
                    // the state and the action.
                    val message = result.exception.message.orFallbackMessage()

                    state.value = SuggestionState.Error(message)
                    actions.setValue(SuggestionAction.Error(message))
                }
            }
        }
    }
}
