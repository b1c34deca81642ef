/*
 * Reads and writes EventSuggestionRequest as a JSON object with a single "link" key. fromJson
 * ignores unknown keys, rejects a JSON null link and fails if the key never appears, so every
 * object it returns has a link.
 */
package com.solrelin.android.firebase.api.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EventSuggestionRequestJsonAdapter(moshi: Moshi) : JsonAdapter<EventSuggestionRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("link")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "link")

  override fun toJson(writer: JsonWriter, value: EventSuggestionRequest?) {
    // Null input throws instead of writing JSON null; wrap the adapter with nullSafe() to allow
    // it.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("link")
    stringAdapter.toJson(writer, value.link)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): EventSuggestionRequest {
    reader.beginObject()
    var link: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          link = stringAdapter.fromJson(reader)
          // An explicit null fails here with unexpectedNull, separately from an absent key, which
          // fails after the loop.
          if (link == null) {
            throw Util.unexpectedNull("link", "link", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Consuming both name and value keeps the reader on the next key, whatever shape the
          // unknown value has.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The link has no default to fall back on, so input such as {} throws missingProperty here.
    if (link == null) {
      throw Util.missingProperty("link", "link", reader)
    }
    return EventSuggestionRequest(link)
  }

  override fun toString(): String {
    // The capacity 44 is exactly the length of the resulting string.
    return buildString(44) {
      append("GeneratedJsonAdapter(").append("EventSuggestionRequest").append(')') }
  }
}
