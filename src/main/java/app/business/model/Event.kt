/*
 * Immutable event record where every field has a default, so an instance can be built with no
 * arguments.
 */
package app.business.model

data class Event (
    val agesAllowed: AgesAllowed? = null,
    val bookmarked: Boolean = false,
    val categories: List<String> = listOf(),
    val dateStart: Long = 0L,
    val dateFinish: Long = 0L,
    val dateLastUpdated: Long? = null,
    val description: String = "",
    val genres: List<String> = listOf(),
    val id: String = "",
    val name: String = "",
    val online: DisplayOptions? = null,
    val posterUrl: String = "",
    val promoter: Promoter? = null,
    val status: String = "",
    val subGenres: List<String> = listOf(),
    val venue: Venue? = null,
    val website: String = "",
    val flagged: Boolean = false,
    val recurring: String = "",
    val advancedRecurring: String = "",
    val thumbnailUrl: String = ""
) {
    /**
     * These aliases add no state: eventId, title, isFlagged and isBookmarked simply return id,
     * name, flagged and bookmarked.
     */
    val eventId: String get() = id
    val title: String get() = name
    val isFlagged: Boolean get() = flagged
    val isBookmarked: Boolean get() = bookmarked
}
