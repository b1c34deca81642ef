package app.listener;

import data.OrderItem;

/**
 * Callback that receives a single order item.
 */
public interface ItemListener {
    void onItem(OrderItem orderItem);
}
