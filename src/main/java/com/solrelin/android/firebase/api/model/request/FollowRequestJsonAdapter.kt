/*
 * Maps FollowRequest to and from a JSON object whose only known key is "promoter_uid", stored in
 * the Kotlin property promoterId. fromJson skips other keys, throws on a JSON null, and throws if
 * the key is absent, so a returned request always carries an id.
 */
package com.solrelin.android.firebase.api.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FollowRequestJsonAdapter(moshi: Moshi) : JsonAdapter<FollowRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("promoter_uid")

  /**
   * The name given here is the Kotlin property; the errors below pass both it and the JSON key,
   * because the two differ.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "promoterId")

  override fun toJson(writer: JsonWriter, value: FollowRequest?) {
    if (value == null) {
      // Null input is rejected; the message points callers to nullSafe() for writing JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("promoter_uid")
    stringAdapter.toJson(writer, value.promoterId)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): FollowRequest {
    reader.beginObject()
    var promoterId: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          promoterId = stringAdapter.fromJson(reader)
          if (promoterId == null) {
            // A present but null value fails here, before the loop ends.
            throw Util.unexpectedNull("promoterId", "promoter_uid", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys and their whole values are consumed, so extra fields never stop parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The key never appeared, for example in {}, and there is no default, so parsing fails.
    if (promoterId == null) {
      throw Util.missingProperty("promoterId", "promoter_uid", reader)
    }
    return FollowRequest(promoterId)
  }

  override fun toString(): String {
    // The capacity 35 matches the length of the resulting string.
    return buildString(35) {
      append("GeneratedJsonAdapter(").append("FollowRequest").append(')') }
  }
}
