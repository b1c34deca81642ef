/*
 * Response carrying one required Items of EventEntity under the "events" key, which must be
 * present and non-null.
 */
package com.solrelin.android.firebase.api.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.solrelin.android.firebase.api.model.EventEntity
import com.solrelin.android.firebase.api.model.Items

@JsonClass(generateAdapter = true)
data class EventsResponse(
    @Json(name = "events")
    val events: Items<EventEntity>
)
