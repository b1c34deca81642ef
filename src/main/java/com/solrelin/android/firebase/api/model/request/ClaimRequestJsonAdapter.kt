/*
 * Maps ClaimRequest to and from a JSON object holding only event_id as a string. fromJson accepts
 * the key in any position among unknown keys, which it skips, and fails on a null or absent
 * event_id. writeJson throws on a null request instead of emitting null.
 */
package com.solrelin.android.firebase.api.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ClaimRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ClaimRequest>() {
  public override fun toJson(writer: JsonWriter, value: ClaimRequest?) {
    writeJson(writer, value)
  }

  /**
   * With a single option, selectName yields 0 for event_id and -1 for every other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("event_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "eventId")

  public override fun fromJson(reader: JsonReader): com.solrelin.android.firebase.api.model.request.ClaimRequest {
    reader.beginObject()
    var eventId: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> eventId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventId",
            "event_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // By this point every key has been read, so a null eventId means the key was absent; for
    // example, {"other":1} ends in the missing-property error.
    reader.endObject()
    return com.solrelin.android.firebase.api.model.request.ClaimRequest(
        eventId = eventId ?: throw Util.missingProperty("eventId", "event_id", reader)
    )
  }

  public fun writeJson(writer: JsonWriter, value: ClaimRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("event_id")
    stringAdapter.toJson(writer, value.eventId)
    writer.endObject()
  }

  /**
   * 34 = 21 for the prefix + 12 for ClaimRequest + 1 closing parenthesis.
   */
  public override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ClaimRequest").append(')')
    }
}
