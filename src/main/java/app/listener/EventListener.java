/*
 * Single-method callback that delivers one EventListItem to the implementer.
 */
package app.listener;

import app.model.EventListItem;

public interface EventListener {
    void onEvent(EventListItem eventItem);

}
