/*
 * Serializable age range with an id; the all-ages value uses -1 for both bounds.
 */
package app.business.model

import java.io.Serializable

data class AgesAllowed (val from: Int, val id: String, val to: Int): Serializable {
    val slug: String get() = id

    companion object Factory {
        fun allAges(): AgesAllowed {
            return AgesAllowed(from = -1, id = "all_ages", to = -1)
        }
    }
}
