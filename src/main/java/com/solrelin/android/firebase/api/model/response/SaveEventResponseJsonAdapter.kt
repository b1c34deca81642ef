/*
 * Converts SaveEventResponse to and from a JSON object with four optional keys. One nullable
 * String adapter serves code, message and id, and a boxed Int adapter serves status. As a result,
 * absent or null values all become null without any missing-field error.
 */
package com.solrelin.android.firebase.api.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SaveEventResponseJsonAdapter(
    moshi: Moshi
): JsonAdapter<SaveEventResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "message", "status", "id")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "code")

  /**
   * The boxed Integer type lets the adapter return null for a JSON null status.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "status")

  override fun fromJson(reader: JsonReader): SaveEventResponse {
    var code: String? = null
    var message: String? = null
    var status: Int? = null
    var id: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Indexes follow the options order: 0 code, 1 message, 2 status, 3 id; a repeated key keeps
      // its last value.
      when (reader.selectName(options)) {
        0 -> code = stringAdapter.fromJson(reader)
        1 -> message = stringAdapter.fromJson(reader)
        2 -> status = integerAdapter.fromJson(reader)
        3 -> id = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SaveEventResponse(
        code = code,
        message = message,
        status = status,
        id = id
    )
  }

  override fun toJson(writer: JsonWriter, value: SaveEventResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every name is written even for null fields; whether a name with a null value reaches the
    // output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value.code)
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.name("status")
    integerAdapter.toJson(writer, value.status)
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("SaveEventResponse").append(')') }
}
