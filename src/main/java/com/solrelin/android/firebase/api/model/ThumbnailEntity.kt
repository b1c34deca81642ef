/*
 * Holds the nullable string under key _200x200; thumbnailUrl only reads it back and is not a
 * constructor property.
 */
package com.solrelin.android.firebase.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ThumbnailEntity(
    @Json(name = "_200x200") val _200x200: String?
) {
    val thumbnailUrl: String? get() = _200x200
}
