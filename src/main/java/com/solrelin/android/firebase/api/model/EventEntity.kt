/*
 * Models one event as read from JSON, mapping snake_case keys to properties. Every property is
 * nullable except flagged, which the matching adapter treats as required.
 */
package com.solrelin.android.firebase.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EventEntity(
    @Json(name = "ages_allowed") val agesAllowed: AgesAllowedEntity?,
    @Json(name = "bookmarked") val bookmarked: Boolean?,
    @Json(name = "categories") val categories: List<String>?,
    @Json(name = "date") val date: DateEntity?,
    @Json(name = "description") val description: String?,
    @Json(name = "genres") val genres: List<String>?,
    @Json(name = "id") val id: String?,
    @Json(name = "name") val name: String?,
    @Json(name = "online") val online: OnlineEntity?,
    @Json(name = "poster_url") val posterUrl: String?,
    @Json(name = "promoter") val promoter: PromoterEntity?,
    @Json(name = "sub_genres") val subGenres: List<String>?,
    @Json(name = "venue") val venue: VenueEntity?,
    @Json(name = "website") val website: String?,
    @Json(name = "flagged") val flagged: Boolean,

    @Json(name = "recurring") val recurring: String?,
    @Json(name = "advanced_recurring") val advancedRecurring: String?,

    @Json(name = "thumbnails") val thumbnails: ThumbnailEntity?,
) {
    /**
     * Returns flagged unchanged. Because it is declared in the body rather than the constructor,
     * it takes no part in equals, hashCode, copy or the JSON mapping.
     */
    val isFlagged: Boolean get() = flagged
}
