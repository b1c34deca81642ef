/*
 * Top-level response whose "businesses" key holds a non-null Items container of BusinessEntity.
 */
package com.solrelin.android.firebase.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BusinessesResponse(
    @Json(name = "businesses")
    val businesses: Items<BusinessEntity>,
)
