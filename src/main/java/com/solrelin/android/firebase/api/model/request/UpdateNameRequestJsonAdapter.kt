/*
 * Maps UpdateNameRequest to and from a one-key JSON object. fromJson keeps the name in a nullable
 * local; it fails on an explicit null as soon as the value is read, and on an absent key once the
 * object is closed. toJson writes the name key alone.
 */
package com.solrelin.android.firebase.api.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateNameRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateNameRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): UpdateNameRequest {
        var name: String? = null
        reader.beginObject()
        // Every key other than name is skipped along with its whole value, so extra fields in the
        // payload do not break parsing.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
            }
        }
        reader.endObject()
        // Ensures the constructor's non-null name parameter always receives a string.
        if (name == null) {
            throw Util.missingProperty("name", "name", reader)
        }
        return UpdateNameRequest(
            name = name
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpdateNameRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("UpdateNameRequest").append(')') }
}
