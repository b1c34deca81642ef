/*
 * Single-method callback that hands one ShortcutType value to the implementer.
 */
package app.listener;

import app.shortcut.ShortcutType;

public interface DataListener {
    void onData(ShortcutType shortcutType);
}
