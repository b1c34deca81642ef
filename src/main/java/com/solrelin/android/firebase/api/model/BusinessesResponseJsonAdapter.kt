/*
 * Converts between BusinessesResponse and a JSON object whose only recognised key is "businesses".
 * The key's value goes to a Moshi adapter for the parameterized Items<BusinessEntity> type, and
 * every other key is skipped. toJson forwards to writeBusinesses, which writes exactly that one
 * key. The property is required in both directions.
 */
package com.solrelin.android.firebase.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

internal class BusinessesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BusinessesResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("businesses")

    private val businessesAdapter: JsonAdapter<Items<BusinessEntity>> = moshi.adapter(
        Types.newParameterizedType(
            Items::class.java,
            BusinessEntity::class.java),
        emptySet(), "businesses")

    override fun fromJson(reader: JsonReader): BusinessesResponse {
        reader.beginObject()
        var businesses: Items<BusinessEntity>? = null
        while (reader.hasNext()) {
            // selectName returns 0 for "businesses" and -1 for any other key. A repeated
            // "businesses" key overwrites the earlier value, so the last one wins.
            when (reader.selectName(options)) {
                0 -> businesses = businessesAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("businesses", "businesses", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An explicit JSON null has already thrown above, so a null here means the key never
        // appeared. That case throws a missing-property error instead.
        return businesses?.let {
            BusinessesResponse(
                businesses = it
            )
        } ?: throw Util.missingProperty("businesses", "businesses", reader)
    }

    fun writeBusinesses(writer: JsonWriter, value_: BusinessesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("businesses")
        businessesAdapter.toJson(writer, value_.businesses)
        writer.endObject()
    }

    override fun toJson(writer: JsonWriter, value: BusinessesResponse?) {
        writeBusinesses(writer, value)
    }

    override fun toString(): String = "GeneratedJsonAdapter(BusinessesResponse)"
}
