/*
 * Single-method callback that delivers one BusinessItem to the implementer.
 */
package app.listener;

import app.model.BusinessItem;

public interface NodeListener {
    void onNode(BusinessItem businessItem);
}
