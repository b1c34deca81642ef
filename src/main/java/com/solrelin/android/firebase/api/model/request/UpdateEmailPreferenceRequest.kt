/*
 * Request body carrying a single required flag, sent under the JSON key is_public.
 */
package com.solrelin.android.firebase.api.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateEmailPreferenceRequest(
    @Json(name = "is_public") val isPublic: Boolean
)
