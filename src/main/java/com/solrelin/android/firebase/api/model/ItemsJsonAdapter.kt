/*
 * Reads and writes Items objects for Moshi, given the one element type Items is parameterized
 * with. The constructor builds a list adapter for that element type and an Int adapter. fromJson
 * streams the object's keys through them and records in a bit mask which keys appeared. It then
 * calls either the plain constructor or Kotlin's defaults constructor, so absent keys get their
 * declared defaults. toJson emits items, then total.
 */
package com.solrelin.android.firebase.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type

@Suppress("unused")
class ItemsJsonAdapter<T>(moshi: Moshi, types: Array<out Type>) : JsonAdapter<Items<T>>() {
    private val options: JsonReader.Options = JsonReader.Options.of("items", "total")

    private val nullableListOfTAdapter: JsonAdapter<List<T>?>

    private val nullableIntAdapter: JsonAdapter<Int?>

    // Cached synthetic defaults constructor, used when some fields are absent from the JSON
    @Volatile
    private var constructorRef: Constructor<Items<T>>? = null

    init {
        // Moshi passes the type arguments of the requested Items type; anything but exactly one
        // fails with IllegalArgumentException.
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
        }
        val type = types[0]
        nullableListOfTAdapter = moshi.adapter<List<T>?>(Types.newParameterizedType(List::class.java, type),
            emptySet(), "items")
        nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "total")
    }

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): Items<T>? {
        var items: List<T>? = null
        var total: Int? = null
        // Each set bit marks a parameter still to default: bit 0 for items, bit 1 for total. An
        // explicit JSON null still clears its bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    items = nullableListOfTAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    total = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both bits cleared means both keys were seen: -1 and ~1 and ~2 gives 0xFFFFFFFC, so the
        // plain constructor is enough.
        return if (mask0 == 0xFffffffc.toInt()) {
            Items(items, total)
        } else {
            // With only items present the mask is 0xFFFFFFFE, and the defaults constructor reads
            // bit 1 to set total to its default null. A race between threads can at most repeat
            // this reflective lookup.
            val localConstructor: Constructor<Items<T>> = this.constructorRef ?:
            (Items::class.java.getDeclaredConstructor(List::class.java, Int::class.javaObjectType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER) as Constructor<Items<T>>).also {
                this.constructorRef = it
            }
            // The trailing null fills the DefaultConstructorMarker slot, which only sets the
            // synthetic constructor apart.
            localConstructor.newInstance(items, total, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: Items<T>?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("items")
        nullableListOfTAdapter.toJson(writer, value.items)
        writer.name("total")
        nullableIntAdapter.toJson(writer, value.total)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Items)"
    }
}
