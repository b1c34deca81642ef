/*
 * Reads and writes BaseResponse as a JSON object with code, message and status keys. Every field
 * is nullable, so fromJson accepts explicit nulls and missing keys alike and never throws for
 * absence; unknown keys are skipped. toJson writes all three keys each time and emits JSON null
 * for empty fields.
 */
package com.solrelin.android.firebase.api.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class BaseResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BaseResponse>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("code", "message", "status")

  /**
   * Used for both code and message, which share the nullable String type.
   */
  private val codeAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "code")

  /**
   * javaObjectType selects the boxed Integer rather than primitive int, matching the nullable
   * status field.
   */
  private val statusAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "status")

  override fun fromJson(reader: JsonReader): BaseResponse {
    var code: String? = null
    var message: String? = null
    var status: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          code = codeAdapter.fromJson(reader)
        }
        1 -> {
          message = codeAdapter.fromJson(reader)
        }
        2 -> {
          status = statusAdapter.fromJson(reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys absent from the JSON leave their field null; for example {"code":"x"} yields message
    // and status null.
    return BaseResponse(
        code = code,
        message = message,
        status = status
      )
  }

  override fun toJson(writer: JsonWriter, value_: BaseResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    codeAdapter.toJson(writer, value_.code)
    writer.name("message")
    codeAdapter.toJson(writer, value_.message)
    writer.name("status")
    statusAdapter.toJson(writer, value_.status)
    writer.endObject()
  }

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("BaseResponse").append(')')
  }
}
