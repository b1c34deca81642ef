/*
 * Venue record read from JSON with address, id, name and coordinates; every field is nullable, so
 * any may be absent.
 */
package com.solrelin.android.firebase.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VenueEntity(
    @Json(name = "address")
    val address: String?,
    @Json(name = "id")
    val id: String?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "lat")
    val lat: Double?,
    @Json(name = "lng")
    val lng: Double?
)
