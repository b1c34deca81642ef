/*
 * Holds three nullable strings read from the JSON keys link, type and platform.
 */
package com.solrelin.android.firebase.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OnlineEntity(
    @Json(name = "link") val link: String?,
    @Json(name = "type") val type: String?,
    @Json(name = "platform") val platform: String?
)
