/*
 * Carries one required event id, written to JSON as event_id.
 */
package com.solrelin.android.firebase.api.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClaimRequest(
    @Json(name = "event_id")
    val eventId: String
)
