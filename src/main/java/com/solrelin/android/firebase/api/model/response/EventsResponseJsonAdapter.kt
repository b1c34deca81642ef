/*
 * Reads and writes EventsResponse as a JSON object whose only recognized key is events. The value
 * goes through an adapter that Moshi resolves once for the parameterized type Items<EventEntity>;
 * other keys are skipped. fromJson demands the field: an explicit null and an absent key fail with
 * different exceptions. toJson writes the single key.
 */
package com.solrelin.android.firebase.api.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.solrelin.android.firebase.api.model.EventEntity
import com.solrelin.android.firebase.api.model.Items

public class EventsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<EventsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("events")

  private val eventsAdapter: JsonAdapter<Items<EventEntity>> =
      moshi.adapter(Types.newParameterizedType(Items::class.java, EventEntity::class.java),
      emptySet(), "events")

  override fun fromJson(reader: JsonReader): EventsResponse {
    var events: Items<EventEntity>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Util.unexpectedNull fires when the key exists with a JSON null value.
          events = eventsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("events", "events",
              reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached when no events key appeared at all, for example in an empty object {}.
    return EventsResponse(
        events = events ?: throw Util.missingProperty("events", "events", reader)
      )
  }

  override fun toJson(writer: JsonWriter, value_: EventsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("events")
    eventsAdapter.toJson(writer, value_.events)
    writer.endObject()
  }

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("EventsResponse").append(')')
  }
}
