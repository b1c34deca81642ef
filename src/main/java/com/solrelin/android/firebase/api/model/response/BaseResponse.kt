/*
 * Response envelope whose code, message and status are all optional.
 */
package com.solrelin.android.firebase.api.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import status.ResponseStatus

@JsonClass(generateAdapter = true)
data class BaseResponse(
    @Json(name = "code")
    val code: String?,
    @Json(name = "message")
    val message: String?,
    @Json(name = "status")
    val status: Int?,
) {
    /**
     * True only when ResponseStatus.fromCode, given the possibly null code, yields OK.
     */
    val isSuccess: Boolean
        get() = ResponseStatus.fromCode(code) == ResponseStatus.OK
}
