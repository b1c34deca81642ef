package app.model

import java.io.Serializable

/**
 * An event row: [subtitle] is the status line (e.g. "Ends at 7:00 PM"), [label] the place shown
 * under it, [isHighlighted] marks flagged events.
 */
data class EventListItem(
    val id: String,
    val subtitle: String,
    val dateStart: Long,
    val title: String,
    val imageUrl: String,
    val status: ChipOptionsViewModel.EventStatus,
    val label: String?,
    val isHighlighted: Boolean
) : Serializable {
    /**
     * Same value as label; RowEvent skips the extra line when this is null.
     */
    val extraInfo: String? get() = label
}
