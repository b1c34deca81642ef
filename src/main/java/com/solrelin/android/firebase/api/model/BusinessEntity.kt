/*
 * Business record read from JSON, covering contact details, price, rating, coordinates, opening
 * state, address, distance and categories, with snake_case keys mapped to camelCase properties.
 */
package com.solrelin.android.firebase.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable with no default, so any absent key ends up null.
 */
@JsonClass(generateAdapter = true)
data class BusinessEntity(
    @Json(name = "id")
    val id: String?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "image_url")
    val imageUrl: String?,
    @Json(name = "phone_number")
    val phoneNumber: String?,
    @Json(name = "price")
    val price: String?,
    @Json(name = "rating")
    val rating: Double?,
    @Json(name = "latitude")
    val latitude: Double?,
    @Json(name = "longitude")
    val longitude: Double?,
    @Json(name = "open_now")
    val openNow: Boolean?,
    @Json(name = "closes_at")
    val closesAt: String?,
    @Json(name = "vicinity")
    val vicinity: String?,
    @Json(name = "address")
    val address: String?,
    @Json(name = "distance")
    val distance: Double?,
    @Json(name = "website")
    val website: String?,
    @Json(name = "categories")
    val categories: List<BusinessCategory>?
)
