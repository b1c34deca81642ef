/*
 * Category entry holding only an optional title from the "title" key.
 */
package com.solrelin.android.firebase.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BusinessCategory(
    @Json(name = "title")
    val title: String?
)
