/*
 * Single-method callback with no arguments, used as a bare signal.
 */
package app.listener;

public interface VoidListener {
    void onSignal();
}
