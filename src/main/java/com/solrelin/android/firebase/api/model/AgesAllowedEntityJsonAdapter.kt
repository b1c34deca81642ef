/*
 * Moshi adapter that turns a JSON object with keys "from", "id" and "to" into AgesAllowedEntity
 * and back. fromJson matches each key against a prebuilt options table by index and hands the
 * value to a shared Int or String adapter. Unknown keys are skipped, missing keys leave null.
 * toJson always writes all three keys in a fixed order.
 */
package com.solrelin.android.firebase.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AgesAllowedEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AgesAllowedEntity>() {
    /**
     * Index order here (from=0, id=1, to=2) must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("from", "id", "to")

    /**
     * This one boxed Int adapter reads and writes both "from" and "to"; the boxed type lets JSON
     * null map to a null Int.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "from")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "id")

    /**
     * Capacity 39 is the exact output length: 21 for the prefix, 17 for the class name, 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("AgesAllowedEntity").append(')')
    }

    /**
     * For {"from":18,"x":1} the result is AgesAllowedEntity(18, null, null); "x" is skipped name
     * and value. A repeated key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): AgesAllowedEntity {
        var from: Int? = null
        var id: String? = null
        var to: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> from = intAdapter.fromJson(reader)
                1 -> id = stringAdapter.fromJson(reader)
                2 -> to = intAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AgesAllowedEntity(from, id, to)
    }

    /**
     * A null value throws rather than writing null; callers wanting null output need the nullSafe
     * wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: AgesAllowedEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("from")
        intAdapter.toJson(writer, value_.from)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("to")
        intAdapter.toJson(writer, value_.to)
        writer.endObject()
    }
}
