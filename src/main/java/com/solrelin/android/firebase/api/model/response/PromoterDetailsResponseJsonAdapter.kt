/*
 * Converts PromoterDetailsResponse to and from a JSON object, delegating each field to an adapter
 * obtained from the Moshi instance at construction. While reading, a bitmask records which keys
 * were seen. When both keys appear, the plain constructor is called; otherwise a constructor that
 * fills unseen fields with their declared defaults is looked up once by reflection and cached.
 * Writing always emits both names in a fixed order.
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
import com.solrelin.android.firebase.api.model.PromoterEntity
import java.lang.reflect.Constructor

class PromoterDetailsResponseJsonAdapter(
    moshi: Moshi
): JsonAdapter<PromoterDetailsResponse>() {
  /**
   * Key order here fixes the indexes selectName returns: 0 for promoter, 1 for events.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("promoter", "events")

  private val promoterAdapter: JsonAdapter<PromoterEntity?> = moshi.adapter<PromoterEntity?>(PromoterEntity::class.java, emptySet(),
      "promoter")

  private val eventsAdapter: JsonAdapter<Items<EventEntity>?> =
      moshi.adapter<Items<EventEntity>?>(Types.newParameterizedType(Items::class.java,
      EventEntity::class.java), emptySet(), "events")

  /**
   * Cached defaults constructor; volatile so a lookup done on one thread is visible to others, and
   * a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<PromoterDetailsResponse>? = null

  override fun fromJson(reader: JsonReader): PromoterDetailsResponse {
    var promoter: PromoterEntity? = null
    var events: Items<EventEntity>? = null

    // Each bit still set marks a field not found in the JSON; bit 0 is promoter, bit 1 is events.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          promoter = promoterAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          events = eventsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: reading both keys gives -1 & ~1 & ~2 = 0xfffffffc, so no defaults are needed; a
    // body with only "promoter" leaves 0xfffffffe and takes the reflective path.
    if (mask0 == 0xfffffffc.toInt()) {
      return PromoterDetailsResponse(
          promoter = promoter,
          events = events
      )
    } else {
      val localConstructor: Constructor<PromoterDetailsResponse> = this.constructorRef ?:
          PromoterDetailsResponse::class.java.getDeclaredConstructor(PromoterEntity::class.java,
          Items::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          promoter,
          events,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: PromoterDetailsResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("promoter")
    promoterAdapter.toJson(writer, value.promoter)
    writer.name("events")
    eventsAdapter.toJson(writer, value.events)
    writer.endObject()
  }

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("PromoterDetailsResponse").append(')') }
}
