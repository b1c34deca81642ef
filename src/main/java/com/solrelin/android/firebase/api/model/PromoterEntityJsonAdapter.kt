/*
 * Converts PromoterEntity to and from a JSON object with Moshi, using four delegate adapters
 * chosen by value type: one for all six string keys, one for the social media map, one for the
 * three flags and one for the events wrapper. fromJson matches each key against options by
 * position, stores the decoded value in a local, and builds the entity once the object ends. Keys
 * may therefore come in any order, and absent ones stay null. toJson writes all eleven keys in the
 * order options lists them.
 */
package com.solrelin.android.firebase.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("unused")
class PromoterEntityJsonAdapter(moshi: Moshi) : JsonAdapter<PromoterEntity>() {
    /**
     * The order here fixes the indices used in fromJson; inserting a key shifts every later
     * branch, so both must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("about", "city", "email", "name", "picture_url",
        "social_media", "following", "uid", "events", "banned", "is_me")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "about")

    /**
     * Decodes the social_media object as a map from String keys to String values.
     */
    private val nullableMapOfStringNullableStringAdapter: JsonAdapter<Map<String, String?>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            String::class.java), emptySet(), "socialMedia")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "following")

    /**
     * Moshi resolves this through ItemsJsonAdapter with EventEntity as its single type argument,
     * so the nested items and total keys are handled there.
     */
    private val nullableItemsOfEventEntityAdapter: JsonAdapter<Items<EventEntity>?> =
        moshi.adapter(Types.newParameterizedType(Items::class.java, EventEntity::class.java), emptySet(), "events")

    override fun fromJson(reader: JsonReader): PromoterEntity {
        var about: String? = null
        var city: String? = null
        var email: String? = null
        var name: String? = null
        var pictureUrl: String? = null
        var socialMedia: Map<String, String?>? = null
        var following: Boolean? = null
        var uid: String? = null
        var events: Items<EventEntity>? = null
        var banned: Boolean? = null
        var isMe: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 8 hands the whole events object to the Items adapter, which consumes it before
            // the loop resumes; unknown keys fall to -1 and are skipped with their values.
            when (reader.selectName(options)) {
                0 -> about = nullableStringAdapter.fromJson(reader)
                1 -> city = nullableStringAdapter.fromJson(reader)
                2 -> email = nullableStringAdapter.fromJson(reader)
                3 -> name = nullableStringAdapter.fromJson(reader)
                4 -> pictureUrl = nullableStringAdapter.fromJson(reader)
                5 -> socialMedia = nullableMapOfStringNullableStringAdapter.fromJson(reader)
                6 -> following = nullableBooleanAdapter.fromJson(reader)
                7 -> uid = nullableStringAdapter.fromJson(reader)
                8 -> events = nullableItemsOfEventEntityAdapter.fromJson(reader)
                9 -> banned = nullableBooleanAdapter.fromJson(reader)
                10 -> isMe = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All eleven values go straight to the constructor because PromoterEntity declares no
        // defaults, and a key missing from the JSON leaves its property null.
        return PromoterEntity(
            about = about,
            city = city,
            email = email,
            name = name,
            pictureUrl = pictureUrl,
            socialMedia = socialMedia,
            following = following,
            uid = uid,
            events = events,
            banned = banned,
            isMe = isMe
        )
    }

    override fun toJson(writer: JsonWriter, value: PromoterEntity?) {
        // A null entity is refused rather than written; wrap the adapter with nullSafe() to allow
        // it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("about")
        nullableStringAdapter.toJson(writer, value.about)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value.city)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value.email)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("picture_url")
        nullableStringAdapter.toJson(writer, value.pictureUrl)
        writer.name("social_media")
        nullableMapOfStringNullableStringAdapter.toJson(writer, value.socialMedia)
        writer.name("following")
        nullableBooleanAdapter.toJson(writer, value.following)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.name("events")
        nullableItemsOfEventEntityAdapter.toJson(writer, value.events)
        writer.name("banned")
        nullableBooleanAdapter.toJson(writer, value.banned)
        writer.name("is_me")
        nullableBooleanAdapter.toJson(writer, value.isMe)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(PromoterEntity)"
    }
}
