/*
 * Converts SaveUserRequest to and from a JSON object with the required string keys type and email,
 * sharing one string adapter. fromJson fails on a null value as soon as it is read and on a
 * missing key once the object ends, and it skips extra keys. toJson writes type, then email.
 */
package com.solrelin.android.firebase.api.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SaveUserRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SaveUserRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "email")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  override fun fromJson(reader: JsonReader): SaveUserRequest {
    var type: String? = null
    var email: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null for either key throws unexpectedNull immediately, without waiting for the final
        // check.
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        1 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"type": "x"} reaches here with email still null and throws missingProperty for
    // email.
    return SaveUserRequest(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        email = email ?: throw Util.missingProperty("email", "email", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SaveUserRequest?) {
    writeRequest(writer, value)
  }

  public fun writeRequest(writer: JsonWriter, request: SaveUserRequest?) {
    // Null is rejected; wrapping this adapter with nullSafe() emits JSON null instead.
    if (request == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, request.type)
    writer.name("email")
    stringAdapter.toJson(writer, request.email)
    writer.endObject()
  }

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("SaveUserRequest").append(')') }
}
