/*
 * Converts PromoterFormRequest to and from a JSON object keyed name, email, social_media and city,
 * with name and email sharing one string adapter. fromJson marks each key it sees in a bitmask. It
 * builds through the plain constructor only when all four keys appeared, and otherwise through a
 * cached reflective default-arguments constructor. toJson writes all four keys in order.
 */
package com.solrelin.android.firebase.api.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class PromoterFormRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PromoterFormRequest>() {
  /**
   * selectName yields 0 to 3 in this order and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "email", "social_media",
      "city")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val socialMediaRequestAdapter: JsonAdapter<SocialMediaRequest?> =
      moshi.adapter(SocialMediaRequest::class.java, emptySet(), "socialMedia")

  private val venueRequestAdapter: JsonAdapter<VenueRequest?> = moshi.adapter(VenueRequest::class.java,
      emptySet(), "city")

  /**
   * Looked up once, on the first object with a missing key, then reused; volatile publishes it
   * across threads.
   */
  @Volatile
  private var constructorRef: Constructor<PromoterFormRequest>? = null

  override fun fromJson(reader: JsonReader): PromoterFormRequest {
    var name: String? = null
    var email: String? = null
    var socialMedia: SocialMediaRequest? = null
    var city: VenueRequest? = null
    // Bits 0 to 3 stand for name, email, social_media and city; a repeated key overwrites the
    // value, and its bit stays clear.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          email = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          socialMedia = socialMediaRequestAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          city = venueRequestAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 needs all four low bits clear. A body with only email leaves 0xfffffffd, so the
    // else branch passes that mask, and name, socialMedia and city take their null defaults.
    return if (mask0 == 0xfffffff0.toInt()) {
      PromoterFormRequest(
          name = name,
          email = email,
          socialMedia = socialMedia,
          city = city
      )
    } else {
      val localConstructor = constructorRef
          ?: PromoterFormRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              SocialMediaRequest::class.java, VenueRequest::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // The trailing null fills the marker parameter of the default-arguments constructor.
      localConstructor.newInstance(
          name,
          email,
          socialMedia,
          city,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: PromoterFormRequest?) {
    writeRequest(writer, value)
  }

  public fun writeRequest(writer: JsonWriter, request: PromoterFormRequest?) {
    if (request == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, request.name)
    writer.name("email")
    stringAdapter.toJson(writer, request.email)
    writer.name("social_media")
    socialMediaRequestAdapter.toJson(writer, request.socialMedia)
    writer.name("city")
    venueRequestAdapter.toJson(writer, request.city)
    writer.endObject()
  }

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("PromoterFormRequest").append(')') }
}
