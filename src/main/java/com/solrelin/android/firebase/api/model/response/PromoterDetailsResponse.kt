/*
 * Holds the promoter and event list read from a JSON object under the keys "promoter" and
 * "events"; both default to null when absent.
 */
package com.solrelin.android.firebase.api.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.solrelin.android.firebase.api.model.EventEntity
import com.solrelin.android.firebase.api.model.Items
import com.solrelin.android.firebase.api.model.PromoterEntity

@JsonClass(generateAdapter = true)
data class PromoterDetailsResponse(
    @Json(name = "promoter") val promoter: PromoterEntity? = null,
    @Json(name = "events") val events: Items<EventEntity>? = null
)
