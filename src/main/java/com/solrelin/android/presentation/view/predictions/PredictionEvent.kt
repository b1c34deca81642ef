package com.solrelin.android.presentation.view.predictions

import app.model.PlacePrediction

/**
 * Transient UI events emitted to the View layer.
 */
sealed class PredictionEvent {
    object Clear : PredictionEvent()
    object Back : PredictionEvent()
    /**
     * Carries the chosen prediction; its placeId is returned to the calling screen.
     */
    class SelectPrediction(val prediction: PlacePrediction) : PredictionEvent()
}
