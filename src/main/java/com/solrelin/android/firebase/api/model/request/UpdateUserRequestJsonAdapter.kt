/*
 * Converts UpdateUserRequest to and from a JSON object with a single "email" key. fromJson walks
 * the object's names, matches each against a prepared options list, keeps the last email seen and
 * skips unknown keys. toJson always writes the one field. Both directions hand the string itself
 * to a String adapter taken from the Moshi instance at construction.
 */
package com.solrelin.android.firebase.api.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UpdateUserRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateUserRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("email")

  private val emailAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  override fun fromJson(reader: JsonReader): UpdateUserRequest {
    var email: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for email fails here, instead of being treated as absent.
          email = emailAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
              reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached only when no email key appeared, for example in {}.
    return UpdateUserRequest(
        email = email ?: throw Util.missingProperty("email", "email", reader)
      )
  }

  override fun toJson(writer: JsonWriter, value_: UpdateUserRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    emailAdapter.toJson(writer, value_.email)
    writer.endObject()
  }

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("UpdateUserRequest").append(')')
  }
}
