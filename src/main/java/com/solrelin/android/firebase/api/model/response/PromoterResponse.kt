/*
 * Wraps the promoter list from a JSON object's "promoters" key; the field is non-null and has no
 * default.
 */
package com.solrelin.android.firebase.api.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.solrelin.android.firebase.api.model.Items
import com.solrelin.android.firebase.api.model.PromoterEntity

@JsonClass(generateAdapter = true)
data class PromoterResponse(
    @Json(name = "promoters") val promoters: Items<PromoterEntity>
)
