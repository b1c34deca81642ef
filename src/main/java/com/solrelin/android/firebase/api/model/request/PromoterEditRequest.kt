/*
 * Holds editable promoter details (about text, social media and city), each optional and null when
 * its key is absent from JSON.
 */
package com.solrelin.android.firebase.api.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PromoterEditRequest(
  @Json(name = "about") var about: String? = null,
  @Json(name = "social_media") var socialMedia: SocialMediaRequest? = null,
  @Json(name = "city") var city: VenueRequest? = null,
)
