/*
 * Reads and writes BookmarkRequest as a JSON object with one string key, event_id. Reading rejects
 * both an explicit null and a missing key and skips any other key. Writing refuses a null request.
 */
package com.solrelin.android.firebase.api.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BookmarkRequestJsonAdapter(moshi: Moshi) : JsonAdapter<BookmarkRequest>() {
  public override fun toJson(writer: JsonWriter, value: BookmarkRequest?) {
    writeJson(writer, value)
  }

  private val options: JsonReader.Options = JsonReader.Options.of("event_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "eventId")

  public override fun fromJson(reader: JsonReader): com.solrelin.android.firebase.api.model.request.BookmarkRequest {
    reader.beginObject()
    var eventId: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for event_id throws at once, naming both eventId and event_id, rather
        // than waiting for the missing-key check.
        0 -> eventId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventId",
            "event_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This is reached only after the object is closed; if event_id never appeared, building the
    // request throws the missing-property error instead.
    return com.solrelin.android.firebase.api.model.request.BookmarkRequest(
        eventId = eventId ?: throw Util.missingProperty("eventId", "event_id", reader)
    )
  }

  public fun writeJson(writer: JsonWriter, value: BookmarkRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("event_id")
    stringAdapter.toJson(writer, value.eventId)
    writer.endObject()
  }

  /**
   * 37 = 21 for the prefix + 15 for BookmarkRequest + 1 closing parenthesis.
   */
  public override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("BookmarkRequest").append(')')
    }
}
