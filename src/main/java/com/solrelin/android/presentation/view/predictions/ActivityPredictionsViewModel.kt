/*
 * Runs debounced place autocomplete for a search screen. search builds a Places request from the
 * query and placeType, launches it after a short delay, and publishes mapped predictions to
 * results and a SearchState to state; a newer call cancels the pending one through searchJob. The
 * listener callbacks onResult and onSignal turn a pick or a back signal into PredictionEvents for
 * the activity.
 */
package com.solrelin.android.presentation.view.predictions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.placepicker.ScopedViewModel
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import app.defaults.StringDefaults
import app.extensions.await
import app.extensions.toPlacePrediction
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.listener.ResultListener
import app.listener.VoidListener
import livedata.EventLiveData
import app.model.PlacePrediction
import app.navigation.ActivityNavigator

class ActivityPredictionsViewModel(
    private val placesClient: PlacesClient
) : ScopedViewModel(), VoidListener, ResultListener {

    /**
     * Read on every search call; only CITIES adds a type filter, and other values leave
     * predictions unfiltered.
     */
    var placeType = ActivityNavigator.PlaceType.CITIES

    private val _events = EventLiveData<PredictionEvent>()
    val events: LiveData<PredictionEvent> get() = _events
    private val _state = EventLiveData<SearchState>()
    val state: LiveData<SearchState> get() = _state
    val query = MutableLiveData<String>()
    private val _results = MutableLiveData<List<PlacePrediction>>()
    val results: LiveData<List<PlacePrediction>> get() = _results

    private var searchJob: Job? = null

    init {
        _state.setValue(SearchState.Empty)
    }

    /**
     * Clear goes out before SelectPrediction so the keyboard is hidden and focus dropped before
     * the activity returns the result and finishes.
     */
    override fun onResult(prediction: PlacePrediction) {
        // select prediction
        _events.setValue(PredictionEvent.Clear)
        _events.setValue(PredictionEvent.SelectPrediction(prediction))
    }

    override fun onSignal() {
        _events.setValue(PredictionEvent.Back)
    }

    fun search(text: String?) {
        // Cancelling the previous job keeps an older, slower response from overwriting results for
        // the newest text.
        searchJob?.cancel()

        if (text != null && !text.isBlank()) {

            // Only show loading if we don't have results currently
            if (results.value.isNullOrEmpty()) {
                _state.setValue(SearchState.Loading)
            }

            // A fresh session token is made for every search call.
            val token = com.google.android.libraries.places.api.model.AutocompleteSessionToken.newInstance()
            val request = FindAutocompletePredictionsRequest.builder()
            request.setOrigin(LatLng(-33.8749937, 151.2041382))
            if (placeType == ActivityNavigator.PlaceType.CITIES)
                request.setTypeFilter(TypeFilter.CITIES)
            request.setSessionToken(token)
            request.setQuery(text)
            val theRequest = request.build()

            searchJob = viewModelScope.launch {
                // If the user types "a" then "ab" within 200 ms, the first job is cancelled during
                // this delay and only "ab" reaches the Places API.
                delay(200) // debounce
                try {
                    val pts = placesClient.findAutocompletePredictions(theRequest).await()
                    val mapped = pts.autocompletePredictions.map { it.toPlacePrediction() }
                    _results.setValue(mapped)
                    // An empty response shows Idle, not Empty, which is kept for blank input.
                    _state.setValue(if (mapped.isEmpty()) SearchState.Idle else SearchState.Ready)
                } catch (ex: CancellationException) {
                    throw ex
                } catch (ex: Exception) {
                    // Cancellation from a newer search is rethrown above; other failures post
                    // Error.
                    _state.setValue(SearchState.Error(StringDefaults.orFallbackMessage(ex.localizedMessage)))
                }
            }
        } else {
            // Blank or null input clears the list, and the job cancelled above cannot refill it.
            _state.setValue(SearchState.Empty)
            _results.setValue(emptyList())
        }
    }

    override fun onCleared() {
        super.onCleared()
        searchJob?.cancel()
    }
}
