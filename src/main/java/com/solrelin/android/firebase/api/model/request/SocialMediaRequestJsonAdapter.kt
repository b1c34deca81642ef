/*
 * Converts SocialMediaRequest to and from a JSON object with one string key per link. Reading
 * matches keys against a fixed option table and records in a bitmask which fields appeared. It
 * then builds the object with the plain constructor, or, when some keys were absent, with Kotlin's
 * default-argument constructor, found by reflection and cached. Writing emits all five keys in a
 * fixed order.
 */
package com.solrelin.android.firebase.api.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SocialMediaRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SocialMediaRequest>() {
    /**
     * Option indexes 0 to 4 follow this order and must match the when branches and the mask bits
     * in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("facebook", "instagram", "twitter",
        "website", "youtube")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "facebook")

    /**
     * Caches the reflected default-argument constructor; if two threads race, the lookup just runs
     * twice and yields the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<SocialMediaRequest>? = null

    override fun fromJson(reader: JsonReader): SocialMediaRequest {
        // Starts with every bit set; reading the field at option index i clears bit i, so a bit
        // still set afterwards means that key was absent.
        var mask0 = -1
        var facebook: String? = null
        var instagram: String? = null
        var twitter: String? = null
        var website: String? = null
        var youtube: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    facebook = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    instagram = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    twitter = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    website = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    youtube = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
            }
        }
        reader.endObject()
        // Clearing all five low bits leaves 0xffffffe0, which means every key was present.
        // Example: if only facebook and twitter are read, the mask is -1 and ~1 and ~4 =
        // 0xfffffffa. Bits 1, 3 and 4 stay set, so the default constructor uses defaults for
        // instagram, website and youtube.
        if (mask0 == 0xffffffe0.toInt()) {
            return SocialMediaRequest(
                facebook = facebook,
                instagram = instagram,
                twitter = twitter,
                website = website,
                youtube = youtube
            )
        } else {
            val localConstructor = constructorRef ?:
            SocialMediaRequest::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // The trailing null fills the marker parameter, which only sets this constructor's
            // signature apart from the others.
            return localConstructor.newInstance(
                facebook,
                instagram,
                twitter,
                website,
                youtube,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SocialMediaRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("facebook")
        stringAdapter.toJson(writer, value_.facebook)
        writer.name("instagram")
        stringAdapter.toJson(writer, value_.instagram)
        writer.name("twitter")
        stringAdapter.toJson(writer, value_.twitter)
        writer.name("website")
        stringAdapter.toJson(writer, value_.website)
        writer.name("youtube")
        stringAdapter.toJson(writer, value_.youtube)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("SocialMediaRequest").append(')') }
}
