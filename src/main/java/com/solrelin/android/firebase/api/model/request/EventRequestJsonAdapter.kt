/*
 * Converts EventRequest objects to and from JSON objects with snake_case keys, handing each
 * property to a Moshi adapter for its type. toJson writes all fifteen keys in a fixed order.
 * fromJson reads keys in any order into locals and records which ones appeared in a bitmask. When
 * every key was seen, the constructor is called directly. Otherwise a default-argument constructor
 * is found by reflection, cached in constructorRef and given the mask, so that absent properties
 * take their defaults. Required properties that read as JSON null fail at once, while agesAllowed,
 * online, promoter and venue accept null.
 */
package com.solrelin.android.firebase.api.model.request

import com.solrelin.android.firebase.api.model.AgesAllowedEntity
import com.solrelin.android.firebase.api.model.OnlineEntity
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class EventRequestJsonAdapter(moshi: Moshi) : JsonAdapter<EventRequest>() {
  /**
   * Key order fixes the index selectName returns, and so the when branch and mask bit used in
   * fromJson: "id" is 0 and "advanced_recurring" is 14. Inserting a key shifts every later branch
   * and bit.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "ages_allowed",
      "categories", "date", "description", "genres", "name", "online", "poster_url", "promoter",
      "sub_genres", "venue", "website", "recurring", "advanced_recurring")

  /**
   * One String adapter serves all seven String properties; "id" is only the property name given at
   * lookup.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Typed nullable, like the online, promoter and venue adapters, so fromJson keeps whatever these
   * return, null included, without the unexpectedNull check that required properties get.
   */
  private val agesAllowedAdapter: JsonAdapter<AgesAllowedEntity?> =
      moshi.adapter(AgesAllowedEntity::class.java, emptySet(), "agesAllowed")

  /**
   * Shared by categories, genres and subGenres, which are all List<String>.
   */
  private val categoriesAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "categories")

  private val dateAdapter: JsonAdapter<DateRequest> = moshi.adapter(DateRequest::class.java,
      emptySet(), "date")

  private val onlineAdapter: JsonAdapter<OnlineEntity?> = moshi.adapter(OnlineEntity::class.java,
      emptySet(), "online")

  private val promoterAdapter: JsonAdapter<PromoterRequest?> =
      moshi.adapter(PromoterRequest::class.java, emptySet(), "promoter")

  private val venueAdapter: JsonAdapter<VenueRequest?> = moshi.adapter(VenueRequest::class.java,
      emptySet(), "venue")

  @Volatile
  private var constructorRef: Constructor<EventRequest>? = null

  override fun toJson(writer: JsonWriter, value: EventRequest?) {
    // Null input is rejected rather than written as JSON null; as the message says, callers who
    // want null written wrap the adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written whatever its value, in the same order as options; nullable properties
    // are passed to their adapters as null.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("ages_allowed")
    agesAllowedAdapter.toJson(writer, value.agesAllowed)
    writer.name("categories")
    categoriesAdapter.toJson(writer, value.categories)
    writer.name("date")
    dateAdapter.toJson(writer, value.date)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("genres")
    categoriesAdapter.toJson(writer, value.genres)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("online")
    onlineAdapter.toJson(writer, value.online)
    writer.name("poster_url")
    stringAdapter.toJson(writer, value.posterUrl)
    writer.name("promoter")
    promoterAdapter.toJson(writer, value.promoter)
    writer.name("sub_genres")
    categoriesAdapter.toJson(writer, value.subGenres)
    writer.name("venue")
    venueAdapter.toJson(writer, value.venue)
    writer.name("website")
    stringAdapter.toJson(writer, value.website)
    writer.name("recurring")
    stringAdapter.toJson(writer, value.recurring)
    writer.name("advanced_recurring")
    stringAdapter.toJson(writer, value.advancedRecurring)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): EventRequest {
    // The volatile field is read once into a local, and it is written back only after a lookup
    // below.
    var localConstructor = constructorRef
    var mask: Int
    reader.beginObject()
    var id: String? = null
    var agesAllowed: AgesAllowedEntity?
    var categories: List<String>? = null
    var date: DateRequest? = null
    var description: String? = null
    var genres: List<String>? = null
    var name: String? = null
    var online: OnlineEntity?
    var posterUrl: String? = null
    var promoter: PromoterRequest?
    var subGenres: List<String>? = null
    var venue: VenueRequest?
    var website: String? = null
    var recurring: String? = null
    var advancedRecurring: String? = null
    // Starts with all 32 bits set, and key index n clears bit n, so a set bit among the low
    // fifteen marks a property absent from the input.
    mask = -1
    agesAllowed = null
    online = null
    promoter = null
    venue = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader)
          // stringAdapter returns String?, so an explicit JSON null for a required key throws
          // here, naming the property and the JSON key, before the mask is touched.
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
          // 0xfffffffe clears bit 0. A repeated key reassigns the local and clears the same bit
          // again, so the last value wins.
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          agesAllowed = agesAllowedAdapter.fromJson(reader)
          // There is no null check, so a JSON null still clears bit 1 and the constructor receives
          // an explicit null instead of its default.
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          categories = categoriesAdapter.fromJson(reader)
          if (categories == null) {
            throw Util.unexpectedNull("categories", "categories", reader)
          }
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          date = dateAdapter.fromJson(reader)
          if (date == null) {
            throw Util.unexpectedNull("date", "date", reader)
          }
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          description = stringAdapter.fromJson(reader)
          if (description == null) {
            throw Util.unexpectedNull("description", "description", reader)
          }
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          genres = categoriesAdapter.fromJson(reader)
          if (genres == null) {
            throw Util.unexpectedNull("genres", "genres", reader)
          }
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          name = stringAdapter.fromJson(reader)
          if (name == null) {
            throw Util.unexpectedNull("name", "name", reader)
          }
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          online = onlineAdapter.fromJson(reader)
          mask = mask and 0xffffff7f.toInt()
        }
        8 -> {
          posterUrl = stringAdapter.fromJson(reader)
          if (posterUrl == null) {
            // The error gives the Kotlin property name first and the JSON key second, which differ
            // here.
            throw Util.unexpectedNull("posterUrl", "poster_url", reader)
          }
          mask = mask and 0xfffffeff.toInt()
        }
        9 -> {
          promoter = promoterAdapter.fromJson(reader)
          mask = mask and 0xfffffdff.toInt()
        }
        10 -> {
          subGenres = categoriesAdapter.fromJson(reader)
          if (subGenres == null) {
            throw Util.unexpectedNull("subGenres", "sub_genres", reader)
          }
          mask = mask and 0xfffffbff.toInt()
        }
        11 -> {
          venue = venueAdapter.fromJson(reader)
          mask = mask and 0xfffff7ff.toInt()
        }
        12 -> {
          website = stringAdapter.fromJson(reader)
          if (website == null) {
            throw Util.unexpectedNull("website", "website", reader)
          }
          mask = mask and 0xffffefff.toInt()
        }
        13 -> {
          recurring = stringAdapter.fromJson(reader)
          if (recurring == null) {
            throw Util.unexpectedNull("recurring", "recurring", reader)
          }
          mask = mask and 0xffffdfff.toInt()
        }
        14 -> {
          advancedRecurring = stringAdapter.fromJson(reader)
          if (advancedRecurring == null) {
            throw Util.unexpectedNull("advancedRecurring", "advanced_recurring", reader)
          }
          mask = mask and 0xffffbfff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name leaves the reader on the next key, so unknown
          // fields of any shape are ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing bits 0–14 leaves 0xffff8000, meaning all fifteen keys were present, and each
    // non-null cast then holds because every one of them was null-checked. For example, input
    // without "online" keeps bit 7 set, giving 0xffff8080 and the reflective branch.
    if (mask == 0xffff8000.toInt()) {
      // All parameters present, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return EventRequest(id as String, agesAllowed, categories as List<String>, date as DateRequest,
          description as String, genres as List<String>, name as String,
          online, posterUrl as String, promoter, subGenres as List<String>, venue, website as String,
          recurring as String, advancedRecurring as String)
    } else {
      // Reflective constructor for default values
      if (localConstructor == null) {
        // The fifteen property types are followed by an Int mask and the marker type, matching the
        // signature Kotlin gives a constructor with default arguments. This lookup runs only on
        // the first incomplete input that this adapter instance reads.
        localConstructor = EventRequest::class.java.getDeclaredConstructor(String::class.java,
            AgesAllowedEntity::class.java, List::class.java, DateRequest::class.java,
            String::class.java, List::class.java, String::class.java, OnlineEntity::class.java,
            String::class.java, PromoterRequest::class.java, List::class.java,
            VenueRequest::class.java, String::class.java, String::class.java, String::class.java,
            Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      // Absent properties are passed as null. The set bits in mask tell the Kotlin
      // default-argument constructor to substitute defaults at those positions, and the trailing
      // null fills the marker parameter.
      return localConstructor.newInstance(
        id,
        agesAllowed,
        categories,
        date,
        description,
        genres,
        name,
        online,
        posterUrl,
        promoter,
        subGenres,
        venue,
        website,
        recurring,
        advancedRecurring,
        mask,
        null
      ) as EventRequest
    }
  }

  /**
   * The capacity 34 is exactly the length of the text built, so the builder never grows.
   */
  override fun toString(): String {
    return buildString(34) {
      append("GeneratedJsonAdapter(").append("EventRequest").append(')') }
  }
}
