package extras

import app.model.ChipOptionsViewModel
import java.io.Serializable

/** The extra that tells the event screens which event to show or edit. */
sealed class EventExtras : Serializable {
    /** An event given by its id. */
    open class WithId(val id: String) : EventExtras()

    /** Opens the event with [id] (e.g. from a search result). */
    class Open(id: String) : WithId(id)

    /** Edits the given event. */
    class Edit(val event: ChipOptionsViewModel?) : EventExtras()
}
