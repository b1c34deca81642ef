/*
 * Draws the bookmarks screen as one lazy list of up to three titled sections, each row drawn by
 * RowEvent with the same click callback. The JvmName keeps the Java class name of these top-level
 * functions fixed.
 */
@file:JvmName("ActivityBookmarkComposeKt")

package app.bookmark.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.dialog.SectionHeader
import app.model.EventListItem
import app.ui2.RowEvent
import app.ui2.SampleEvents

/**
 * Sections appear in the order live, upcoming, past. An empty list adds neither its header nor any
 * rows, so if all three lists are empty the column is empty.
 */
@Composable
fun Content(
    liveEvents: List<EventListItem>,
    upcomingEvents: List<EventListItem>,
    pastEvents: List<EventListItem>,
    onClick: (EventListItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier is applied first, then fillMaxSize.
    LazyColumn(modifier.then(Modifier.fillMaxSize())) {
        if (liveEvents.isNotEmpty()) {
            item { SectionHeader("Live Events") }
            items(liveEvents) { RowEvent(it, onClick) }
        }
        if (upcomingEvents.isNotEmpty()) {
            item { SectionHeader("Upcoming Events") }
            items(upcomingEvents) { RowEvent(it, onClick) }
        }
        if (pastEvents.isNotEmpty()) {
            item { SectionHeader("Past Events") }
            items(pastEvents) { RowEvent(it, onClick) }
        }
    }
}

/** The three sections filled with the sample events; tapping a row does nothing. */
@Composable
internal fun ContentPreview() {
    @Suppress("UNCHECKED_CAST")
    val events = SampleEvents.getEvents() as List<EventListItem>
    Content(events, events, events, {})
}
