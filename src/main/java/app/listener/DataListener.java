package app.listener;

import data.ShortcutType;

/**
 * Callback that receives a shortcut type value.
 */
public interface DataListener {
    void onData(ShortcutType shortcutType);
}
