package app.listener;

import entity.PlacePrediction;

/**
 * Callback that receives a single place prediction.
 */
public interface ResultListener {
    void onResult(PlacePrediction placePrediction);
}
