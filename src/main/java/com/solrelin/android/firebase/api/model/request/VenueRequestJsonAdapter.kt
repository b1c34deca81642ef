/*
 * Reads and writes VenueRequest as a JSON object with keys address, id, name, lat and lng. One
 * String adapter serves all three text fields and one Double adapter serves both coordinates, each
 * taken from Moshi once at construction. fromJson collects values in any key order. It rejects
 * explicit nulls as soon as they are read, and absent keys only after the object closes. toJson
 * writes every field in a fixed order.
 */
package com.solrelin.android.firebase.api.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class VenueRequestJsonAdapter(moshi: Moshi) : JsonAdapter<VenueRequest>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("address", "id", "name", "lat", "lng")

  /**
   * Shared by the address, id and name fields in both directions.
   */
  private val addressAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "address")

  /**
   * Shared by lat and lng; Double::class.java is Kotlin's primitive double class, unlike the boxed
   * javaObjectType used for nullable numbers elsewhere.
   */
  private val latAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "lat")

  override fun fromJson(reader: JsonReader): VenueRequest {
    var address: String? = null
    var id: String? = null
    var name: String? = null
    var lat: Double? = null
    var lng: Double? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // The index follows the order passed to Options.of: 0 address, 1 id, 2 name, 3 lat, 4 lng;
      // -1 means an unlisted key.
      when (reader.selectName(options)) {
        0 -> {
          address = addressAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address", "address",
              reader)
        }
        1 -> {
          id = addressAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        2 -> {
          name = addressAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
        }
        3 -> {
          lat = latAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat", "lat", reader)
        }
        4 -> {
          lng = latAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lng", "lng", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A field still null after the loop was never present, so construction fails and names the
    // first such key in declaration order.
    return VenueRequest(
        address = address ?: throw Util.missingProperty("address", "address", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        lat = lat ?: throw Util.missingProperty("lat", "lat", reader),
        lng = lng ?: throw Util.missingProperty("lng", "lng", reader)
      )
  }

  override fun toJson(writer: JsonWriter, value_: VenueRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Output order is always address, id, name, lat, lng, whatever order the input used.
    writer.beginObject()
    writer.name("address")
    addressAdapter.toJson(writer, value_.address)
    writer.name("id")
    addressAdapter.toJson(writer, value_.id)
    writer.name("name")
    addressAdapter.toJson(writer, value_.name)
    writer.name("lat")
    latAdapter.toJson(writer, value_.lat)
    writer.name("lng")
    latAdapter.toJson(writer, value_.lng)
    writer.endObject()
  }

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("VenueRequest").append(')')
  }
}
