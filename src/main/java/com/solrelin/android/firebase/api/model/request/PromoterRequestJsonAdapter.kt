/*
 * Converts PromoterRequest to and from a JSON object with the required string keys uid and name,
 * using one string adapter for both. fromJson rejects a null value as soon as it is read and a
 * missing key once the object closes. toJson writes both keys.
 */
package com.solrelin.android.firebase.api.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PromoterRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PromoterRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("uid", "name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "uid")

  public override fun fromJson(reader: JsonReader): PromoterRequest {
    var uid: String? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null from the string adapter throws at once, naming the property and the JSON path.
        0 -> uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid", "uid", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Runs after endObject, so key order doesn't matter; a body with no uid key throws
    // missingProperty here.
    return PromoterRequest(
        uid = uid ?: throw Util.missingProperty("uid", "uid", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: PromoterRequest?) {
    writeRequest(writer, value)
  }

  public fun writeRequest(writer: JsonWriter, request: PromoterRequest?) {
    if (request == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("uid")
    stringAdapter.toJson(writer, request.uid)
    writer.name("name")
    stringAdapter.toJson(writer, request.name)
    writer.endObject()
  }

  /**
   * Capacity 37 fits the label exactly: 21 characters for the prefix, 15 for the class name and 1
   * for the closing parenthesis.
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("PromoterRequest").append(')') }
}
