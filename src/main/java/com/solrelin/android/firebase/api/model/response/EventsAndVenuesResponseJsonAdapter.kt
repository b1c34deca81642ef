/*
 * Reads and writes EventsAndVenuesResponse as a JSON object with venues and events keys. Each
 * value goes to an adapter that Moshi resolves at construction for the parameterized type
 * Items<VenueEntity> or Items<EventEntity>, so element parsing lives in those adapters. Both
 * fields are nullable. fromJson keeps whatever those adapters return, null included, skips unknown
 * keys and never reports a missing key. toJson always writes both keys.
 */
package com.solrelin.android.firebase.api.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.solrelin.android.firebase.api.model.EventEntity
import com.solrelin.android.firebase.api.model.Items
import com.solrelin.android.firebase.api.model.VenueEntity

public class EventsAndVenuesResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<EventsAndVenuesResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("venues", "events")

  /**
   * Types.newParameterizedType keeps the generic argument, which a plain Items::class.java lookup
   * would lose to erasure.
   */
  private val venuesAdapter: JsonAdapter<Items<VenueEntity>?> =
      moshi.adapter(Types.newParameterizedType(Items::class.java, VenueEntity::class.java),
      emptySet(), "venues")

  private val eventsAdapter: JsonAdapter<Items<EventEntity>?> =
      moshi.adapter(Types.newParameterizedType(Items::class.java, EventEntity::class.java),
      emptySet(), "events")

  override fun fromJson(reader: JsonReader): EventsAndVenuesResponse {
    var venues: Items<VenueEntity>? = null
    var events: Items<EventEntity>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          venues = venuesAdapter.fromJson(reader)
        }
        1 -> {
          events = eventsAdapter.fromJson(reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A payload with only "events" yields venues null here, not an empty Items.
    return EventsAndVenuesResponse(
        venues = venues,
        events = events
      )
  }

  override fun toJson(writer: JsonWriter, value_: EventsAndVenuesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("venues")
    venuesAdapter.toJson(writer, value_.venues)
    writer.name("events")
    eventsAdapter.toJson(writer, value_.events)
    writer.endObject()
  }

  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("EventsAndVenuesResponse").append(')')
  }
}
