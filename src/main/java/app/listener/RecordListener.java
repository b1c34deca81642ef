package app.listener;

import data.RecentPlace;

/**
 * Callback that receives a single recent place.
 */
public interface RecordListener {
    void onRecord(RecentPlace recentPlace);
}
