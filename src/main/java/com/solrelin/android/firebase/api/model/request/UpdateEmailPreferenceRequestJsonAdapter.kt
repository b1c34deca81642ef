/*
 * Converts UpdateEmailPreferenceRequest to and from a one-key JSON object; reading requires
 * is_public to be a non-null boolean, and writing always emits it.
 */
package com.solrelin.android.firebase.api.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateEmailPreferenceRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateEmailPreferenceRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("is_public")

    /**
     * Uses the primitive boolean adapter, so a string or number under is_public makes the read
     * throw instead of being coerced.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "isPublic")

    override fun fromJson(reader: JsonReader): UpdateEmailPreferenceRequest {
        var isPublic: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Unknown keys are skipped above; a JSON null here is rejected instead of being
                // stored.
                0 -> isPublic = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPublic", "is_public",
                    reader)
            }
        }
        reader.endObject()
        // An object without is_public, such as {}, fails here after the reader has consumed it.
        if (isPublic == null) {
            throw Util.missingProperty("isPublic", "is_public", reader)
        }
        return UpdateEmailPreferenceRequest(
            isPublic = isPublic
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpdateEmailPreferenceRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("is_public")
        booleanAdapter.toJson(writer, value_.isPublic)
        writer.endObject()
    }

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("UpdateEmailPreferenceRequest").append(')')
    }
}
