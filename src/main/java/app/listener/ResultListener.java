/*
 * Single-method callback that delivers one PlacePrediction to the implementer.
 */
package app.listener;

import app.model.PlacePrediction;

public interface ResultListener {
    void onResult(PlacePrediction placePrediction);
}
