package app.business.model

import java.util.Locale

/**
 * How an event repeats. ADVANCED repeats on given weeks of the month (see [Ordinal]).
 */
enum class Recurrence(val index: Int, val label: String, val key: String) {
    NONE(0, "Does not repeat", "none"),
    WEEKLY(1, "Weekly", "weekly"),
    BIWEEKLY(2, "Every other week", "biweekly"),
    MONTHLY(3, "Monthly", "monthly"),
    ADVANCED(4, "Advanced", "advanced");

    /**
     * position and value repeat index and key; lookup matches on key only, never on label.
     */
    val position: Int get() = index
    val value: String get() = key

    /**
     * lookup("WEEKLY") gives WEEKLY; lookup(null) or lookup("daily") gives NONE.
     */
    companion object {
        /** The recurrence with the given key (case-insensitive), or NONE. */
        @JvmStatic
        fun lookup(key: String?): Recurrence =
            values().firstOrNull { it.key == key?.lowercase(Locale.ROOT) } ?: NONE
    }
}
