/*
 * Generates future occurrence times for a repeating event. upcomingDates picks the pattern through
 * recurrenceOf, then either steps whole days or months from the start (stepped) or walks month by
 * month placing the start's weekday on the coded weeks (advanced). Each start is paired with an
 * end that keeps the event's length. Both walkers stop after MAX_STEPS iterations, so a far-off
 * now or a large count cannot loop forever.
 */
package dates

import app.business.model.Event
import app.business.model.Ordinal
import app.business.model.Recurrence
import java.util.Calendar
import java.util.Locale

/**
 * Next occurrences of a repeating event, from its start and finish and its "recurring" key
 * (weekly, biweekly, monthly, or advanced: the weekday of the start on the weeks of the month
 * that the "advanced_recurring" ordinal code names, e.g. "1_3" = 1st and 3rd).
 */
object DateCalculator {

    /**
     * Up to [count] (start, finish) pairs, in order, of repetitions that start after [now]; each
     * keeps the event's length. A non-repeating event has none.
     */
    fun upcomingDates(count: Int, now: Long, event: Event): List<Pair<Long, Long>> {
        val length = event.dateFinish - event.dateStart
        val starts = when (recurrenceOf(event.recurring)) {
            Recurrence.NONE -> emptyList()
            // Stepping by days keeps the start's weekday and its time of day in the default time
            // zone.
            Recurrence.WEEKLY -> stepped(count, now, event.dateStart, Calendar.DAY_OF_YEAR, 7)
            Recurrence.BIWEEKLY -> stepped(count, now, event.dateStart, Calendar.DAY_OF_YEAR, 14)
            Recurrence.MONTHLY -> stepped(count, now, event.dateStart, Calendar.MONTH, 1)
            Recurrence.ADVANCED -> advanced(count, now, event.dateStart, event.advancedRecurring)
        }
        return starts.map { it to it + length }
    }

    /**
     * The recurrence an event's "recurring" value names: its key ("biweekly") or, as the form
     * sends it, its lowercased label ("every other week").
     */
    fun recurrenceOf(value: String?): Recurrence {
        val text = value.orEmpty().lowercase(Locale.ROOT)
        // Matching ignores case on both the key and the label; a value matching neither counts as
        // NONE.
        return Recurrence.values().firstOrNull { it.key == text || it.label.lowercase(Locale.ROOT) == text }
            ?: Recurrence.NONE
    }

    private fun stepped(count: Int, now: Long, start: Long, field: Int, amount: Int): List<Long> {
        val calendar = Calendar.getInstance().apply { timeInMillis = start }
        val result = mutableListOf<Long>()
        var steps = 0
        while (result.size < count && steps < MAX_STEPS) {
            steps++
            val next = (calendar.clone() as Calendar).apply { add(field, amount * steps) }
            if (next.timeInMillis > now) result.add(next.timeInMillis)
        }
        return result
    }

    private fun advanced(count: Int, now: Long, start: Long, ordinalCode: String): List<Long> {
        val weeks = (Ordinal.findByCode(ordinalCode) ?: Ordinal.FIRST).code.split("_").map { it.toInt() }
        val first = Calendar.getInstance().apply { timeInMillis = start }
        val weekday = first.get(Calendar.DAY_OF_WEEK)
        val month = (first.clone() as Calendar).apply { set(Calendar.DAY_OF_MONTH, 1) }
        val result = mutableListOf<Long>()
        var months = 0
        while (result.size < count && months < MAX_STEPS) {
            for (week in weeks) {
                val day = (month.clone() as Calendar).apply {
                    set(Calendar.DAY_OF_WEEK, weekday)
                    set(Calendar.DAY_OF_WEEK_IN_MONTH, week)
                }
                // A fifth weekday that the month does not have rolls into the next month: skipped.
                if (day.get(Calendar.MONTH) != month.get(Calendar.MONTH)) continue
                val time = day.timeInMillis
                // Dates on or before the start or now are skipped, and weeks are taken in the
                // order the code lists them.
                if (time > start && time > now && result.size < count) result.add(time)
            }
            month.add(Calendar.MONTH, 1)
            months++
        }
        return result
    }

    private const val MAX_STEPS = 10_000
}
