/*
 * Maps UpdateEmailRequest to and from a JSON object with a single email key. Reading skips unknown
 * keys, rejects an explicit null at once and rejects a missing key after the object ends; writing
 * emits only the email key.
 */
package com.solrelin.android.firebase.api.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateEmailRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateEmailRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("email")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "email")

    override fun fromJson(reader: JsonReader): UpdateEmailRequest {
        var email: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // If email appears more than once, the last non-null value wins, since each match
                // overwrites the local.
                0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
            }
        }
        reader.endObject()
        // Reached for {} or for an object holding only other keys, such as {"mail":"x"}.
        if (email == null) {
            throw Util.missingProperty("email", "email", reader)
        }
        return UpdateEmailRequest(
            email = email
        )
    }

    /**
     * No check of the address format happens here; whatever string the object holds is written.
     */
    override fun toJson(writer: JsonWriter, value_: UpdateEmailRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("UpdateEmailRequest").append(')') }
}
