/*
 * Converts ThumbnailEntity to and from a one-key JSON object with Moshi. fromJson keeps the last
 * _200x200 value seen and ignores other keys. toJson writes only that key, so the derived
 * thumbnailUrl never appears in the output.
 */
package com.solrelin.android.firebase.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
class ThumbnailEntityJsonAdapter(moshi: Moshi) : JsonAdapter<ThumbnailEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("_200x200")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "_200x200")

    override fun fromJson(reader: JsonReader): ThumbnailEntity {
        var _200x200: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Any key other than _200x200 yields -1 and is dropped with its value, so extra fields
            // in the response do not fail parsing.
            when (reader.selectName(options)) {
                0 -> _200x200 = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ThumbnailEntity(
            _200x200 = _200x200
        )
    }

    override fun toJson(writer: JsonWriter, value: ThumbnailEntity?) {
        // Null entities are refused here; wrapping the adapter with nullSafe() is the way to allow
        // them.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("_200x200")
        nullableStringAdapter.toJson(writer, value._200x200)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ThumbnailEntity)"
    }
}
