/*
 * Carries a promoter's uid and name, both required and non-null when read from JSON.
 */
package com.solrelin.android.firebase.api.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PromoterRequest(
  @Json(name = "uid") val uid: String,
  @Json(name = "name") val name: String,
)
