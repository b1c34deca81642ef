/*
 * Single-method callback that passes one boolean visibility flag to the implementer.
 */
package app.listener;

public interface FlagListener {
    void onFlag(boolean isVisible);
}
