package app.config

import java.util.Calendar

/** Opening-hours settings for the nearby-businesses search. */
object HoursConfig {
    /** Calendar.DAY_OF_WEEK to the back-end's day index (0 = Monday ... 6 = Sunday). */
    val dayMapping: Map<Int, Int> = mapOf(
        Calendar.MONDAY to 0,
        Calendar.TUESDAY to 1,
        Calendar.WEDNESDAY to 2,
        Calendar.THURSDAY to 3,
        Calendar.FRIDAY to 4,
        Calendar.SATURDAY to 5,
        Calendar.SUNDAY to 6
    )
}
