/*
 * Converts VenueEntity to and from JSON objects by handing each field to Moshi adapters for
 * nullable String and Double. Reading matches keys against a fixed option list, keeps the last
 * value seen for a key, skips unknown keys and leaves absent fields null. Writing emits all five
 * keys in a fixed order.
 */
package com.solrelin.android.firebase.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VenueEntityJsonAdapter(moshi: Moshi) : JsonAdapter<VenueEntity>() {
  public override fun toJson(writer: JsonWriter, value_: VenueEntity?) {
    writeJson(writer, value_)
  }

  /**
   * The order here must match the indices in the when branches of fromJson: address is 0 through
   * lng at 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("address", "id", "name", "lat",
      "lng")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "address")

  /**
   * The boxed Double type is used so that a JSON null reads as a null lat or lng rather than
   * failing.
   */
  private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "lat")

  public override fun fromJson(reader: JsonReader): com.solrelin.android.firebase.api.model.VenueEntity {
    reader.beginObject()
    var address: String? = null
    var id: String? = null
    var name: String? = null
    var lat: Double? = null
    var lng: Double? = null
    while (reader.hasNext()) {
      // An empty object {} yields a VenueEntity whose five fields are all null.
      when (reader.selectName(options)) {
        0 -> address = stringAdapter.fromJson(reader)
        1 -> id = stringAdapter.fromJson(reader)
        2 -> name = stringAdapter.fromJson(reader)
        3 -> lat = doubleAdapter.fromJson(reader)
        4 -> lng = doubleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return com.solrelin.android.firebase.api.model.VenueEntity(
        address = address,
        id = id,
        name = name,
        lat = lat,
        lng = lng
    )
  }

  public fun writeJson(writer: JsonWriter, value: VenueEntity?) {
    // A null value is rejected here instead of being written; callers that want null output need
    // the nullSafe wrapper.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("address")
    stringAdapter.toJson(writer, value.address)
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("lat")
    doubleAdapter.toJson(writer, value.lat)
    writer.name("lng")
    doubleAdapter.toJson(writer, value.lng)
    writer.endObject()
  }

  /**
   * Capacity 33 is the exact length: 21 for the prefix, 11 for VenueEntity and 1 for the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("VenueEntity").append(')')
    }
}
