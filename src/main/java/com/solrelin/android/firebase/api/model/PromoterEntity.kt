/*
 * Holds a profile read from JSON: six nullable strings, a map of social media entries, three
 * nullable flags and events wrapped in Items. No property has a default, so each must be passed.
 */
package com.solrelin.android.firebase.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PromoterEntity(
    @Json(name = "about") val about: String?,
    @Json(name = "city") val city: String?,
    @Json(name = "email") val email: String?,
    @Json(name = "name") val name: String?,
    @Json(name = "picture_url") val pictureUrl: String?,
    @Json(name = "social_media") val socialMedia: Map<String, String?>?,
    @Json(name = "following") val following: Boolean?,
    @Json(name = "uid") val uid: String?,
    @Json(name = "events") val events: Items<EventEntity>?,
    @Json(name = "banned") val banned: Boolean?,
    @Json(name = "is_me") val isMe: Boolean?
)
