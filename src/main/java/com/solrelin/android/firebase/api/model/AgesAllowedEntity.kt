/*
 * Age range record read from JSON; every field is nullable, so absent keys become null.
 */
package com.solrelin.android.firebase.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AgesAllowedEntity(
    @Json(name = "from")
    val from: Int?,
    @Json(name = "id")
    val id: String?,
    @Json(name = "to")
    val to: Int?
)
