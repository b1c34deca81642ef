/*
 * Reads and writes DateEntity as a JSON object of four optional numbers, all handled by one shared
 * nullable Long adapter. Unknown keys are skipped, repeated keys keep the last value, and no key
 * is required, so {} yields a DateEntity with all four fields null. toJson forwards to writeDate,
 * which always emits the four names in a fixed order.
 */
package com.solrelin.android.firebase.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class DateEntityJsonAdapter(moshi: Moshi) : JsonAdapter<DateEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("start", "finish", "created", "edited")

    /**
     * Requested for the boxed Long class, so a JSON null reads as null and a null field is handed
     * on as a null value instead of failing.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(java.lang.Long::class.java, emptySet(), "start")

    override fun fromJson(reader: JsonReader): DateEntity {
        var start: Long? = null
        var finish: Long? = null
        var created: Long? = null
        var edited: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> start = longAdapter.fromJson(reader)
                1 -> finish = longAdapter.fromJson(reader)
                2 -> created = longAdapter.fromJson(reader)
                3 -> edited = longAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DateEntity(
            start = start,
            finish = finish,
            created = created,
            edited = edited
        )
    }

    fun writeDate(writer: JsonWriter, dateEntity: DateEntity?) {
        if (dateEntity == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null fields are passed to the adapter as JSON null. Whether the name/null pair then
        // appears in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("start")
        longAdapter.toJson(writer, dateEntity.start)
        writer.name("finish")
        longAdapter.toJson(writer, dateEntity.finish)
        writer.name("created")
        longAdapter.toJson(writer, dateEntity.created)
        writer.name("edited")
        longAdapter.toJson(writer, dateEntity.edited)
        writer.endObject()
    }

    override fun toJson(writer: JsonWriter, dateEntity: DateEntity?) {
        writeDate(writer, dateEntity)
    }

    override fun toString(): String = "GeneratedJsonAdapter(DateEntity)"
}
