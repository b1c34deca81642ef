/*
 * Converts PromoterEditRequest to and from a JSON object keyed about, social_media and city,
 * handing each value to a Moshi-supplied adapter. fromJson records in a bitmask which keys
 * appeared, then builds through the plain constructor or through a cached reflective
 * default-arguments constructor. toJson always writes all three keys in that order.
 */
package com.solrelin.android.firebase.api.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class PromoterEditRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PromoterEditRequest>() {
  /**
   * selectName returns indexes in this order, and the when branches below depend on that order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("about", "social_media", "city")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "about")

  private val socialMediaRequestAdapter: JsonAdapter<SocialMediaRequest?> =
      moshi.adapter(SocialMediaRequest::class.java, emptySet(), "socialMedia")

  private val venueRequestAdapter: JsonAdapter<VenueRequest?> = moshi.adapter(VenueRequest::class.java,
      emptySet(), "city")

  /**
   * Looked up on first use and then reused; volatile makes the stored value visible to other
   * threads, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<PromoterEditRequest>? = null

  override fun fromJson(reader: JsonReader): PromoterEditRequest {
    var about: String? = null
    var socialMedia: SocialMediaRequest? = null
    var city: VenueRequest? = null
    // All bits start set; reading about, social_media or city clears bit 0, 1 or 2, and any bit
    // still set makes the constructor use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          about = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          socialMedia = socialMediaRequestAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          city = venueRequestAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 means bits 0 to 2 are all clear, so every key appeared, even if its value was
    // JSON null; a body with only about leaves 0xfffffffe and goes to the else branch.
    return if (mask0 == 0xfffffff8.toInt()) {
      PromoterEditRequest(
          about = about,
          socialMedia = socialMedia,
          city = city
      )
    } else {
      val localConstructor = constructorRef
          ?: PromoterEditRequest::class.java.getDeclaredConstructor(String::class.java,
              SocialMediaRequest::class.java, VenueRequest::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      localConstructor.newInstance(
          about,
          socialMedia,
          city,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: PromoterEditRequest?) {
    writeRequest(writer, value)
  }

  public fun writeRequest(writer: JsonWriter, request: PromoterEditRequest?) {
    // Null is rejected here; wrapping this adapter with nullSafe() writes JSON null instead.
    if (request == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("about")
    stringAdapter.toJson(writer, request.about)
    writer.name("social_media")
    socialMediaRequestAdapter.toJson(writer, request.socialMedia)
    writer.name("city")
    venueRequestAdapter.toJson(writer, request.city)
    writer.endObject()
  }

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("PromoterEditRequest").append(')') }
}
