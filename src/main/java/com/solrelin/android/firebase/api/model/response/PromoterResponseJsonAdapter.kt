/*
 * Reads and writes PromoterResponse as a JSON object with one required "promoters" key, whose
 * value is handled by an Items adapter built for PromoterEntity. Reading skips every other key and
 * fails if the key is missing or its value is null.
 */
package com.solrelin.android.firebase.api.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.solrelin.android.firebase.api.model.Items
import com.solrelin.android.firebase.api.model.PromoterEntity

class PromoterResponseJsonAdapter(
    moshi: Moshi
): JsonAdapter<PromoterResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("promoters")

  private val promotersAdapter: JsonAdapter<Items<PromoterEntity>> =
      moshi.adapter<Items<PromoterEntity>>(Types.newParameterizedType(Items::class.java,
      PromoterEntity::class.java), emptySet(), "promoters")

  override fun fromJson(reader: JsonReader): PromoterResponse {
    var promoters: Items<PromoterEntity>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null fails here at once; if the key repeats, the last value wins.
        0 -> promoters = promotersAdapter.fromJson(reader) ?: throw Util.unexpectedNull("promoters",
            "promoters", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached with promoters still null only when the key never appeared, e.g. for an empty object
    // {}.
    return PromoterResponse(
        promoters = promoters ?: throw Util.missingProperty("promoters", "promoters", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: PromoterResponse?) {
    // Null input is rejected; callers needing null output must use nullSafe() on this adapter.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("promoters")
    promotersAdapter.toJson(writer, value.promoters)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("PromoterResponse").append(')') }
}
