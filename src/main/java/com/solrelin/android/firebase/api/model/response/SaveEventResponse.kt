/*
 * Carries the code, message, status and id values of a JSON object; every field is nullable and
 * has no default.
 */
package com.solrelin.android.firebase.api.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SaveEventResponse(
    @Json(name = "code") val code: String?,
    @Json(name = "message") val message: String?,
    @Json(name = "status") val status: Int?,
    @Json(name = "id") val id: String?
)
