package app.listener;

import entity.EventListItem;

/**
 * Callback that receives a single event list item.
 */
public interface EventListener {
    void onEvent(EventListItem eventItem);

}
