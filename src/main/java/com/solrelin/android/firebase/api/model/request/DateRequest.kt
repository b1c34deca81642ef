/*
 * Request body with start and finish Long values, each defaulting to 0L when not given.
 */
package com.solrelin.android.firebase.api.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DateRequest(
    @Json(name = "start")
    val start: Long = 0L,
    @Json(name = "finish")
    val finish: Long = 0L
)
