/*
 * Converts BusinessesRequest to and from a five-key JSON object using Moshi adapters for primitive
 * double, int and long, plus String. fromJson collects each field into a nullable local while
 * scanning keys. It throws as soon as a key holds null and checks for absent keys only after the
 * object closes. writeJson emits latitude, longitude, day, startsAt and hours in that order, and
 * latitude and longitude share one adapter.
 */
package com.solrelin.android.firebase.api.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BusinessesRequestJsonAdapter(moshi: Moshi) : JsonAdapter<BusinessesRequest>() {
  public override fun toJson(writer: JsonWriter, value: BusinessesRequest?) {
    writeJson(writer, value)
  }

  private val options: JsonReader.Options = JsonReader.Options.of("latitude", "longitude", "day",
      "startsAt", "hours")

  /**
   * javaPrimitiveType is non-null for Double, Int and Long, so the !! here and below never throws.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!,
      emptySet(), "latitude")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
      emptySet(), "day")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!,
      emptySet(), "startsAt")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "hours")

  public override fun fromJson(reader: JsonReader): com.solrelin.android.firebase.api.model.request.BusinessesRequest {
    reader.beginObject()
    var latitude: Double? = null
    var longitude: Double? = null
    var day: Int? = null
    var startsAt: Long? = null
    var hours: String? = null
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for an unknown key, which is skipped
      // along with its value. A repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> latitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude",
            "latitude", reader)
        1 -> longitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude",
            "longitude", reader)
        2 -> day = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("day", "day", reader)
        3 -> startsAt = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startsAt",
            "startsAt", reader)
        4 -> hours = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hours", "hours",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys are checked in constructor order, so an object lacking both day and hours
    // reports day first.
    return com.solrelin.android.firebase.api.model.request.BusinessesRequest(
        latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
        longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader),
        day = day ?: throw Util.missingProperty("day", "day", reader),
        startsAt = startsAt ?: throw Util.missingProperty("startsAt", "startsAt", reader),
        hours = hours ?: throw Util.missingProperty("hours", "hours", reader)
    )
  }

  public fun writeJson(writer: JsonWriter, value: BusinessesRequest?) {
    // A null request throws rather than being written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("latitude")
    doubleAdapter.toJson(writer, value.latitude)
    writer.name("longitude")
    doubleAdapter.toJson(writer, value.longitude)
    writer.name("day")
    intAdapter.toJson(writer, value.day)
    writer.name("startsAt")
    longAdapter.toJson(writer, value.startsAt)
    writer.name("hours")
    stringAdapter.toJson(writer, value.hours)
    writer.endObject()
  }

  /**
   * 39 = 21 for the prefix + 17 for BusinessesRequest + 1 closing parenthesis.
   */
  public override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("BusinessesRequest").append(')')
    }
}
