/*
 * Request body holding one required email string under the JSON key email.
 */
package com.solrelin.android.firebase.api.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateEmailRequest(
    @Json(name = "email") val email: String
)
