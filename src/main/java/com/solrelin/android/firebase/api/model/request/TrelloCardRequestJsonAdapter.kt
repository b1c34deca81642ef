/*
 * Reads and writes TrelloCardRequest as a JSON object whose four keys are all required. fromJson
 * collects values in nullable locals and skips unknown keys, then rejects the object if any key
 * was missing. toJson writes the keys in the same fixed order.
 */
package com.solrelin.android.firebase.api.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TrelloCardRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TrelloCardRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "desc", "info", "id_labels")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): TrelloCardRequest {
        var name: String? = null
        var desc: String? = null
        var info: String? = null
        var idLabels: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indexes follow the order in options; if a key repeats, the later value overwrites
            // the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null fails here, and the error names both the Kotlin property
                // and the JSON key, so a null can never reach the non-null constructor parameter.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> desc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("desc", "desc", reader)
                2 -> info = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("info", "info", reader)
                3 -> idLabels = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idLabels", "id_labels",
                    reader)
            }
        }
        reader.endObject()
        // These checks run after the whole object is consumed and in declaration order, so only
        // the first absent key is reported; for {"name":"a","info":"b"} the error names desc.
        if (name == null) {
            throw Util.missingProperty("name", "name", reader)
        }
        if (desc == null) {
            throw Util.missingProperty("desc", "desc", reader)
        }
        if (info == null) {
            throw Util.missingProperty("info", "info", reader)
        }
        if (idLabels == null) {
            throw Util.missingProperty("idLabels", "id_labels", reader)
        }
        return TrelloCardRequest(
            name = name,
            desc = desc,
            info = info,
            idLabels = idLabels
        )
    }

    override fun toJson(writer: JsonWriter, value_: TrelloCardRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("desc")
        stringAdapter.toJson(writer, value_.desc)
        writer.name("info")
        stringAdapter.toJson(writer, value_.info)
        writer.name("id_labels")
        stringAdapter.toJson(writer, value_.idLabels)
        writer.endObject()
    }

    /**
     * The capacity only presizes the builder for the label it returns.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("TrelloCardRequest").append(')') }
}
