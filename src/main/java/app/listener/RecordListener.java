package app.listener;

import actions.NavAction;

/**
 * Callback that receives a single navigation action.
 */
public interface RecordListener {
    void onRecord(NavAction action);
}
