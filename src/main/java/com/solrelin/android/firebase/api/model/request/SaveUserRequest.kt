/*
 * Carries a user's type and email, both required strings when read from JSON.
 */
package com.solrelin.android.firebase.api.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SaveUserRequest(
  @Json(name = "type") val type: String,
  @Json(name = "email") val email: String,
)
