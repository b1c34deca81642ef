/*
 * Holds four optional Long values read from the JSON keys start, finish, created and edited.
 */
package com.solrelin.android.firebase.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DateEntity(
    @Json(name = "start") val start: Long?,
    @Json(name = "finish") val finish: Long?,
    @Json(name = "created") val created: Long?,
    @Json(name = "edited") val edited: Long?,
)
