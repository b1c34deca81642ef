/*
 * Moshi adapter between a JSON object with a single "title" key and BusinessCategory. fromJson
 * loops over the object's names, reads "title" through the String adapter, and skips any other
 * name together with its value. toJson always writes the "title" key, handing a null title to the
 * String adapter.
 */
package com.solrelin.android.firebase.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BusinessCategoryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BusinessCategory>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "title")

    /**
     * Capacity 38 is the exact length: 21 prefix characters, 16 for the class name, 1 closing
     * parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("BusinessCategory").append(')')
    }

    /**
     * An empty object {} yields BusinessCategory(null); if "title" appears twice the last value
     * wins.
     */
    override fun fromJson(reader: JsonReader): BusinessCategory {
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BusinessCategory(title)
    }

    override fun toJson(writer: JsonWriter, value_: BusinessCategory?) {
        // A null value is rejected with NullPointerException instead of being written as JSON
        // null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}
