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
import extensions.await
import extensions.toPlacePrediction
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.listener.ResultListener
import app.listener.VoidListener
import livedata.EventLiveData
import model.PlacePrediction
import app.navigation.ActivityNavigator

class ActivityPredictionsViewModel(
    private val placesClient: PlacesClient
) : ScopedViewModel(), VoidListener, ResultListener<PlacePrediction> {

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
        _state.p(SearchState.Empty)
    }

    override fun onResult(prediction: PlacePrediction) {
        // select prediction
        _events.p(PredictionEvent.Clear)
        _events.p(PredictionEvent.SelectPrediction(prediction))
    }

    override fun onSignal() {
        _events.p(PredictionEvent.Back)
    }

    fun search(text: String?) {
        // Any pending or in-flight search is cancelled first, so only the latest query can post
        // results.
        searchJob?.cancel()

        // Null, empty or whitespace-only text resets to Empty and clears results instead of
        // querying.
        if (text != null && !text.isBlank()) {

            // Only show loading if we don't have results currently
            if (results.value.isNullOrEmpty()) {
                _state.p(SearchState.Loading)
            }

            // A fresh session token is made per request, so each keystroke counts as its own
            // session.
            val token = com.google.android.libraries.places.api.model.AutocompleteSessionToken.newInstance()
            val request = FindAutocompletePredictionsRequest.builder()
            request.setOrigin(LatLng(-33.8749937, 151.2041382))
            // No type filter is set for other place types, so all kinds of places are returned.
            if (placeType == ActivityNavigator.PlaceType.CITIES)
                request.setTypeFilter(TypeFilter.CITIES)
            request.setSessionToken(token)
            request.setQuery(text)
            val theRequest = request.build()

            searchJob = viewModelScope.launch {
                // Cancelling during this wait drops the request; only text held for 200 ms reaches
                // the Places API.
                delay(200) // debounce
                try {
                    _state.p(SearchState.Ready)
                    val pts = await(placesClient.findAutocompletePredictions(theRequest))
                    val mapped = pts.autocompletePredictions.map { it.toPlacePrediction() }
                    _results.p(mapped)
                    // A successful query with no matches posts Idle, not Empty; Empty means no
                    // query text.
                    _state.p(if (mapped.isEmpty()) SearchState.Idle else SearchState.Ready)
                } catch (ex: Exception) {
                    // Cancellation from a newer search also lands here as an Exception and posts
                    // Error.
                    _state.p(SearchState.Error(StringDefaults.orFallbackMessage(ex.localizedMessage)))
                }
            }
        } else {
            _state.p(SearchState.Empty)
            _results.p(emptyList())
        }
    }

    override fun onCleared() {
        super.onCleared()
        searchJob?.cancel()
    }
}
