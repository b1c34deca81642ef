/*
 * Request body with a coordinate pair, a day number, a startsAt Long and an hours string; every
 * field is required and non-null.
 */
package com.solrelin.android.firebase.api.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BusinessesRequest(
    @Json(name = "latitude")
    val latitude: Double,
    @Json(name = "longitude")
    val longitude: Double,
    @Json(name = "day")
    val day: Int,
    @Json(name = "startsAt")
    val startsAt: Long,
    @Json(name = "hours")
    val hours: String
)
