/*
 * Pairs a nullable list of elements with a nullable total; both default to null.
 */
package com.solrelin.android.firebase.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Items<T>(
    @Json(name = "items") val items: List<T>? = null,
    @Json(name = "total") val total: Int? = null
)
