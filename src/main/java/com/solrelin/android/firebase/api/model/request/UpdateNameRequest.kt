/*
 * Request body carrying one required name string under the JSON key name.
 */
package com.solrelin.android.firebase.api.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateNameRequest(
    @Json(name = "name") val name: String
)
