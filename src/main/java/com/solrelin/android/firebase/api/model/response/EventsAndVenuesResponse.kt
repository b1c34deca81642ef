/*
 * Response pairing an optional Items of VenueEntity with an optional Items of EventEntity; either
 * may be null.
 */
package com.solrelin.android.firebase.api.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.solrelin.android.firebase.api.model.EventEntity
import com.solrelin.android.firebase.api.model.Items
import com.solrelin.android.firebase.api.model.VenueEntity

@JsonClass(generateAdapter = true)
data class EventsAndVenuesResponse(
    @Json(name = "venues")
    val venues: Items<VenueEntity>?,
    @Json(name = "events")
    val events: Items<EventEntity>?
)
