/*
 * Holds two fixed EventListItem samples, built once in the static initializer, and returns the
 * same list instance on every getEvents call.
 */
package app.ui2;

import kotlin.collections.CollectionsKt;

import java.util.List;

import app.model.ChipOptionsViewModel;
import app.model.EventListItem;

public abstract class SampleEvents {
    private static final List events;

    static {
        // Both timestamps come from System.currentTimeMillis() during class initialization, so
        // they stay fixed for the process rather than updating on each call.
        events = CollectionsKt.listOf(new EventListItem[]{new EventListItem("id123", "Ends at 7:00 PM", System.currentTimeMillis(), "Reno Latin Dance Fest at Silver Legacy Casino Resort in Nevada", "https://images.example/flyer.jpg", ChipOptionsViewModel.EventStatus.LIVE, "Silver Legacy Casino Resort", false), new EventListItem("id456", "Tomorrow at 4:00 PM", System.currentTimeMillis(), "San Francisco SBK", "https://images.example/flyer.jpg", ChipOptionsViewModel.EventStatus.TOMORROW, "Hyatt San Francisco Airport", false)});
    }

    public static final List getEvents() {
        return events;
    }
}
