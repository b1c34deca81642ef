/*
 * Single-method callback receiving a String together with an enabled flag.
 */
package app.listener;

public interface ToggleListener {
    void onToggle(String text, boolean enabled);
}
