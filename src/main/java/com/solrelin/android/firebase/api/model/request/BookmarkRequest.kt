/*
 * Holds a single required event id, serialized under the JSON key event_id.
 */
package com.solrelin.android.firebase.api.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BookmarkRequest(
    @Json(name = "event_id")
    val eventId: String
)
