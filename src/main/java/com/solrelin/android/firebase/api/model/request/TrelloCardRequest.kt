/*
 * Carries the four required string fields of a Trello card request, each bound to its JSON key.
 */
package com.solrelin.android.firebase.api.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrelloCardRequest(
    @Json(name = "name") val name: String,
    @Json(name = "desc") val desc: String,
    @Json(name = "info") val info: String,
    @Json(name = "id_labels") val idLabels: String
)
