/*
 * Request body naming a promoter by uid, under the JSON key "promoter_uid".
 */
package com.solrelin.android.firebase.api.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PromoterDetailsRequest(
  @Json(name = "promoter_uid") val promoterUid: String
)
