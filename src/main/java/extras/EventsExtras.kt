package extras

import app.model.EventListItem
import java.io.Serializable

/** The extra that tells the events list where its events come from. */
sealed class EventsExtras : Serializable {
    /** Events loaded from the backend. */
    object Remote : EventsExtras()

    /** Events already at hand, shown as given. */
    class Prefetched(val events: List<EventListItem>) : EventsExtras()
}
