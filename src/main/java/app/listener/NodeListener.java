package app.listener;

import entity.BusinessItem;

/**
 * Callback that receives a single business item.
 */
public interface NodeListener {
    void onNode(BusinessItem businessItem);
}
