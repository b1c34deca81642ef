/*
 * Converts DateRequest objects to and from JSON objects with "start" and "finish" long fields,
 * using one shared Long adapter for both. Reading records which fields appeared in a bit mask,
 * then uses it to choose between the primary constructor and a cached constructor that fills in
 * defaults; writing goes through writeRequest.
 */
package com.solrelin.android.firebase.api.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * ```
 * JsonAdapter for
 * DateRequest
 * ```
 */
class DateRequestJsonAdapter(moshi: Moshi) : JsonAdapter<DateRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("start", "finish")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "start")

  private var constructorRef: Constructor<DateRequest>? = null

  override fun toJson(writer: JsonWriter, value: DateRequest?) {
    writeRequest(writer, value)
  }

  override fun fromJson(reader: JsonReader): DateRequest {
    var start: Long = 0L
    var finish: Long = 0L
    // Every bit starts set, and reading a field clears its bit (start is bit 0, finish is bit 1),
    // so a bit still set means that parameter was missing.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          start = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("start", "start", reader)
          mask = mask and 1.inv()
        }
        1 -> {
          finish = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("finish", "finish", reader)
          mask = mask and 2.inv()
        }
      }
    }
    reader.endObject()
    // -4 means both bits were cleared; if only start was read the mask is -2, so the defaults
    // constructor supplies finish.
    if (mask == -4) {
      return DateRequest(
          start = start,
          finish = finish
      )
    } else {
      // The reflective lookup runs once and later calls reuse it.
      val localConstructor = this.constructorRef ?:
          DateRequest::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      return localConstructor.newInstance(start, finish, mask, null)
    }
  }

  /**
   * Always writes start before finish; a null request throws instead of writing JSON null.
   */
  fun writeRequest(writer: JsonWriter, request: DateRequest?): Unit {
    if (request == null) {
      throw NullPointerException(
          "value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("start")
    longAdapter.toJson(writer, request.start)
    writer.name("finish")
    longAdapter.toJson(writer, request.finish)
    writer.endObject()
  }

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("DateRequest").append(')')
  }
}
