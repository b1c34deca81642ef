/*
 * Converts OnlineEntity to and from a JSON object with Moshi, sharing one nullable string adapter
 * for all three keys. fromJson collects whichever keys appear and leaves the rest null, then
 * builds the entity. toJson writes link, type and platform in that order.
 */
package com.solrelin.android.firebase.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
class OnlineEntityJsonAdapter(moshi: Moshi) : JsonAdapter<OnlineEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("link", "type", "platform")

    /**
     * One adapter serves all three fields because each is a nullable String.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "link")

    override fun fromJson(reader: JsonReader): OnlineEntity {
        var link: String? = null
        var type: String? = null
        var platform: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of a matching key in options, or -1 for any other key,
            // whose name and value are then skipped; a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> link = nullableStringAdapter.fromJson(reader)
                1 -> type = nullableStringAdapter.fromJson(reader)
                2 -> platform = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OnlineEntity(
            link = link,
            type = type,
            platform = platform
        )
    }

    override fun toJson(writer: JsonWriter, value: OnlineEntity?) {
        // A null entity is refused rather than written; wrap the adapter with nullSafe() to allow
        // it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("link")
        nullableStringAdapter.toJson(writer, value.link)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("platform")
        nullableStringAdapter.toJson(writer, value.platform)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(OnlineEntity)"
    }
}
