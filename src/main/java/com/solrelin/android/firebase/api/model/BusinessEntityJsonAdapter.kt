/*
 * Moshi adapter that converts between a fifteen-key JSON object and BusinessEntity. Four shared
 * delegate adapters do the value work: one for strings, one for boxed doubles, one for a boxed
 * boolean and one for a list of BusinessCategory. fromJson resolves each key to an index through
 * the options table, stores the decoded value in a local, skips unknown keys, then builds the
 * entity from the locals. toJson writes all fifteen keys in the same order as the options table,
 * using the same adapters, so data written here reads back through fromJson unchanged.
 */
package com.solrelin.android.firebase.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class BusinessEntityJsonAdapter(moshi: Moshi) : JsonAdapter<BusinessEntity>() {
    /**
     * Indices 0 to 14 follow this order; the when branches in fromJson rely on it, so inserting or
     * reordering a name means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "image_url",
            "phone_number", "price", "rating", "latitude", "longitude", "open_now", "closes_at",
            "vicinity", "address", "distance", "website", "categories")

    /**
     * Shared by all nine string fields (id, name, image_url, phone_number, price, closes_at,
     * vicinity, address, website).
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "id")

    /**
     * Boxed Double so that JSON null maps to a null property; used for rating, latitude, longitude
     * and distance.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "rating")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "openNow")

    /**
     * Types.newParameterizedType builds the runtime type List<BusinessCategory>, so Moshi can pick
     * an element adapter for BusinessCategory instead of treating the items as untyped values.
     */
    private val nullableListOfBusinessCategoryAdapter: JsonAdapter<List<BusinessCategory>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, BusinessCategory::class.java),
                    emptySet(), "categories")

    /**
     * Capacity 36 is the exact length: 21 prefix characters, 14 for the class name, 1 closing
     * parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("BusinessEntity").append(')')
    }

    /**
     * Each local starts null and is set only when its key appears. For
     * {"rating":4.5,"open_now":true,"extra":[1,2]} the result has rating 4.5 and openNow true,
     * every other field null, and "extra" is skipped together with its whole array. A repeated key
     * keeps the last value.
     */
    override fun fromJson(reader: JsonReader): BusinessEntity {
        var id: String? = null
        var name: String? = null
        var imageUrl: String? = null
        var phoneNumber: String? = null
        var price: String? = null
        var rating: Double? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var openNow: Boolean? = null
        var closesAt: String? = null
        var vicinity: String? = null
        var address: String? = null
        var distance: Double? = null
        var website: String? = null
        var categories: List<BusinessCategory>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The branches are exclusive, so handling -1 first has no effect on which key matches
            // which index.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = stringAdapter.fromJson(reader)
                1 -> name = stringAdapter.fromJson(reader)
                2 -> imageUrl = stringAdapter.fromJson(reader)
                3 -> phoneNumber = stringAdapter.fromJson(reader)
                4 -> price = stringAdapter.fromJson(reader)
                5 -> rating = nullableDoubleAdapter.fromJson(reader)
                6 -> latitude = nullableDoubleAdapter.fromJson(reader)
                7 -> longitude = nullableDoubleAdapter.fromJson(reader)
                8 -> openNow = nullableBooleanAdapter.fromJson(reader)
                9 -> closesAt = stringAdapter.fromJson(reader)
                10 -> vicinity = stringAdapter.fromJson(reader)
                11 -> address = stringAdapter.fromJson(reader)
                12 -> distance = nullableDoubleAdapter.fromJson(reader)
                13 -> website = stringAdapter.fromJson(reader)
                14 -> categories = nullableListOfBusinessCategoryAdapter.fromJson(reader)
            }
        }
        // Consumes the closing brace; the constructor call below passes the locals in the data
        // class's parameter order.
        reader.endObject()
        return BusinessEntity(id, name, imageUrl, phoneNumber, price, rating, latitude, longitude,
                openNow, closesAt, vicinity, address, distance, website, categories)
    }

    /**
     * All fifteen keys are always written, including those whose property is null; the null value
     * goes to the delegate adapter, while a null entity throws above.
     */
    override fun toJson(writer: JsonWriter, value_: BusinessEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("image_url")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.name("phone_number")
        stringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("price")
        stringAdapter.toJson(writer, value_.price)
        writer.name("rating")
        nullableDoubleAdapter.toJson(writer, value_.rating)
        writer.name("latitude")
        nullableDoubleAdapter.toJson(writer, value_.latitude)
        writer.name("longitude")
        nullableDoubleAdapter.toJson(writer, value_.longitude)
        writer.name("open_now")
        nullableBooleanAdapter.toJson(writer, value_.openNow)
        writer.name("closes_at")
        stringAdapter.toJson(writer, value_.closesAt)
        writer.name("vicinity")
        stringAdapter.toJson(writer, value_.vicinity)
        writer.name("address")
        stringAdapter.toJson(writer, value_.address)
        writer.name("distance")
        nullableDoubleAdapter.toJson(writer, value_.distance)
        writer.name("website")
        stringAdapter.toJson(writer, value_.website)
        writer.name("categories")
        nullableListOfBusinessCategoryAdapter.toJson(writer, value_.categories)
        writer.endObject()
    }
}
