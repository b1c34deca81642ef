/*
 * Single-method callback that passes one String node name.
 */
package app.listener;

public interface NameListener {
    void onName(String nodeName);
}
