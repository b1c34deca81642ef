package app.listener;

import actions.AboutAction;

/**
 * Callback that receives a single about-menu action.
 */
public interface ItemListener {
    void onItem(AboutAction action);
}
