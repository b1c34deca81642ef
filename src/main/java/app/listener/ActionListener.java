/*
 * Single-method callback with no arguments, signalling that an action happened.
 */
package app.listener;

public interface ActionListener {
    void onAction();
}
