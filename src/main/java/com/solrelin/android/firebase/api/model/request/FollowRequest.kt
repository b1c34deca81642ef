/*
 * Request body carrying a promoter id, sent under the JSON key "promoter_uid".
 */
package com.solrelin.android.firebase.api.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FollowRequest(
  @Json(name = "promoter_uid") val promoterId: String
)
