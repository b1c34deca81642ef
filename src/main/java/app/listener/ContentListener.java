/*
 * Single-method callback that hands one MapMode value to the implementer.
 */
package app.listener;

import app.map.MapMode;

public interface ContentListener {
    void onContent(MapMode mapMode);
}
