/*
 * Callback that delivers a PickerSource together with an int position.
 */
package app.listener;

import app.model.PickerSource;

public interface IndexedListener {
    void onIndexed(PickerSource source, int position);
}
