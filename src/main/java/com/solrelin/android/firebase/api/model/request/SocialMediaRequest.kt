/*
 * Holds five optional social-link strings for a request body; each defaults to null and maps to
 * the JSON key given in its @Json annotation.
 */
package com.solrelin.android.firebase.api.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SocialMediaRequest(
    @Json(name = "facebook") val facebook : String? = null,
    @Json(name = "instagram") val instagram : String? = null,
    @Json(name = "twitter") val twitter: String? = null,
    @Json(name = "website") val website: String? = null,
    @Json(name = "youtube") val youtube: String? = null
)
