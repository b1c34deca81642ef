package app.listener;

import data.MapMode;

/**
 * Callback that receives a map mode value.
 */
public interface ContentListener {
    void onContent(MapMode mapMode);
}
