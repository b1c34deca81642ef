/*
 * Request body holding one required link string, serialized under the key "link".
 */
package com.solrelin.android.firebase.api.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EventSuggestionRequest(
  @Json(name = "link") val link : String
)
