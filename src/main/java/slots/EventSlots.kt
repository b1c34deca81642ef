package slots

import app.business.model.Event
import dates.DateCalculator

/** The next dates the event detail offers to add to the calendar (at most three). */
object EventSlots {
    /**
     * The clock is passed in, so callers and tests choose what "now" is.
     */
    fun slotsFor(currentTimeMillis: Long, event: Event): List<Pair<Long, Long>> =
        DateCalculator.upcomingDates(3, currentTimeMillis, event)
}
