package app.business.model

import java.util.Locale

/**
 * Fixed set of single and paired ordinal choices, each with an index, a display label and a code
 * that can be mapped back to its value.
 */
enum class Ordinal (val index: Int, val label: String, val code: String) {
    FIRST(0, "1st", "1"),
    SECOND(1, "2nd", "2"),
    THIRD(2, "3rd","3"),
    FOURTH(3, "4th", "4"),
    FIFTH(4, "5th", "5"),
    FIRST_AND_SECOND(5, "1st& 2nd", "1_2"),
    FIRST_AND_THIRD(6, "1st & 3rd", "1_3"),
    FIRST_AND_FOURTH(7, "1st & 4th", "1_4"),
    SECOND_AND_THIRD(8, "2nd & 3rd", "2_3"),
    SECOND_AND_FOURTH(9, "2nd & 4th", "2_4"),
    THIRD_AND_FOURTH(10, "3rd & 4th", "3_4");

    val position: Int get() = index

    companion object Lookup {
        /**
         * Only the stored code is lowercased, not id, so input must already match; "1_3" gives
         * FIRST_AND_THIRD, unknown input gives null.
         */
        fun findByCode(id: String): Ordinal? {
            return values().firstOrNull { it.code.lowercase(Locale.ROOT) == id }
        }
    }
}
