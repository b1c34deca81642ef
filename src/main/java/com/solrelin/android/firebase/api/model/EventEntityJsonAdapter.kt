/*
 * Reads and writes EventEntity as a JSON object with eighteen keys, each routed to a Moshi adapter
 * for its value type. fromJson collects values into locals while scanning keys in any order, then
 * builds the entity once the object closes. toJson goes through writeEvent, which emits every key
 * in the same order as the options list. Only flagged is required: a null or absent flagged fails
 * reading, while any other key may be missing or null.
 */
package com.solrelin.android.firebase.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

internal class EventEntityJsonAdapter(moshi: Moshi) : JsonAdapter<EventEntity>() {
    /**
     * Each name's position here is the index selectName returns, so the branches in fromJson must
     * stay in step with this order. For example, "flagged" is index 14, and inserting a key
     * earlier in the list would shift it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "ages_allowed",
        "bookmarked",
        "categories",
        "date",
        "description",
        "genres",
        "id",
        "name",
        "online",
        "poster_url",
        "promoter",
        "sub_genres",
        "venue",
        "website",
        "flagged",
        "recurring",
        "advanced_recurring",
        "thumbnails")

    private val agesAllowedAdapter: JsonAdapter<AgesAllowedEntity?> = moshi.adapter(
        AgesAllowedEntity::class.java,
        emptySet(),
        "agesAllowed")

    private val bookmarkedAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        java.lang.Boolean::class.java,
        emptySet(),
        "bookmarked")

    /**
     * One adapter instance serves categories, genres and sub_genres, because all three share the
     * List<String> type.
     */
    private val stringListAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            String::class.java),
        emptySet(), "categories")

    private val dateEntityAdapter: JsonAdapter<DateEntity?> = moshi.adapter(
        DateEntity::class.java,
        emptySet(),
        "date")

    /**
     * Likewise shared by description, id, name, poster_url, website, recurring and
     * advanced_recurring.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "description")

    private val onlineEntityAdapter: JsonAdapter<OnlineEntity?> = moshi.adapter(
        OnlineEntity::class.java,
        emptySet(),
        "online")

    private val promoterEntityAdapter: JsonAdapter<PromoterEntity?> = moshi.adapter(
        PromoterEntity::class.java,
        emptySet(),
        "promoter")

    private val venueEntityAdapter: JsonAdapter<VenueEntity?> = moshi.adapter(
        VenueEntity::class.java,
        emptySet(),
        "venue")

    /**
     * Requested for the primitive boolean type, unlike bookmarkedAdapter's boxed class, because
     * flagged is a non-null Boolean on the entity.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        java.lang.Boolean.TYPE, emptySet(), "flagged")

    private val thumbnailEntityAdapter: JsonAdapter<ThumbnailEntity?> = moshi.adapter(
        ThumbnailEntity::class.java,
        emptySet(),
        "thumbnails")

    override fun fromJson(reader: JsonReader): EventEntity {
        // Every local starts null, so after the loop a null means the key was absent or carried
        // JSON null. flagged is kept nullable here only to detect that it was never seen.
        var ages: AgesAllowedEntity? = null
        var bookmarked: Boolean? = null
        var categories: List<String>? = null
        var date: DateEntity? = null
        var description: String? = null
        var genres: List<String>? = null
        var id: String? = null
        var name: String? = null
        var online: OnlineEntity? = null
        var posterUrl: String? = null
        var promoter: PromoterEntity? = null
        var subGenres: List<String>? = null
        var venue: VenueEntity? = null
        var website: String? = null
        var flagged: Boolean? = null
        var recurring: String? = null
        var advancedRecurring: String? = null
        var thumbnails: ThumbnailEntity? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The next key is matched against options, giving its index or -1 for an unknown key.
            // A key that appears twice is read twice, and the later value wins.
            when (reader.selectName(options)) {
                0 -> ages = agesAllowedAdapter.fromJson(reader)
                1 -> bookmarked = bookmarkedAdapter.fromJson(reader)
                2 -> categories = stringListAdapter.fromJson(reader)
                3 -> date = dateEntityAdapter.fromJson(reader)
                4 -> description = stringAdapter.fromJson(reader)
                5 -> genres = stringListAdapter.fromJson(reader)
                6 -> id = stringAdapter.fromJson(reader)
                7 -> name = stringAdapter.fromJson(reader)
                8 -> online = onlineEntityAdapter.fromJson(reader)
                9 -> posterUrl = stringAdapter.fromJson(reader)
                10 -> promoter = promoterEntityAdapter.fromJson(reader)
                11 -> {
                    subGenres = stringListAdapter.fromJson(reader)
                }
                12 -> venue = venueEntityAdapter.fromJson(reader)
                13 -> website = stringAdapter.fromJson(reader)
                // A null from the adapter is rejected at once with an unexpected-null error, so
                // flagged only ever holds a real boolean.
                14 -> flagged = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("flagged", "flagged", reader)
                15 -> recurring = stringAdapter.fromJson(reader)
                16 -> advancedRecurring = stringAdapter.fromJson(reader)
                17 -> thumbnails = thumbnailEntityAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The entity is built only after endObject, so an unclosed object fails before any entity
        // exists. If flagged was never seen, the elvis in the argument list throws a
        // missing-property error.
        return EventEntity(
            agesAllowed = ages,
            bookmarked = bookmarked,
            categories = categories,
            date = date,
            description = description,
            genres = genres,
            id = id,
            name = name,
            online = online,
            posterUrl = posterUrl,
            promoter = promoter,
            subGenres = subGenres,
            venue = venue,
            website = website,
            flagged = flagged
                ?: throw Util.missingProperty("flagged", "flagged", reader),
            recurring = recurring,
            advancedRecurring = advancedRecurring,
            thumbnails = thumbnails
        )
    }

    fun writeEvent(writer: JsonWriter, value_: EventEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All eighteen names are written in options order whatever their values, so null
        // properties are handed to their adapters rather than skipped here.
        writer.beginObject()
        writer.name("ages_allowed")
        agesAllowedAdapter.toJson(writer, value_.agesAllowed)
        writer.name("bookmarked")
        bookmarkedAdapter.toJson(writer, value_.bookmarked)
        writer.name("categories")
        stringListAdapter.toJson(writer, value_.categories)
        writer.name("date")
        dateEntityAdapter.toJson(writer, value_.date)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("genres")
        stringListAdapter.toJson(writer, value_.genres)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("online")
        onlineEntityAdapter.toJson(writer, value_.online)
        writer.name("poster_url")
        stringAdapter.toJson(writer, value_.posterUrl)
        writer.name("promoter")
        promoterEntityAdapter.toJson(writer, value_.promoter)
        writer.name("sub_genres")
        stringListAdapter.toJson(writer, value_.subGenres)
        writer.name("venue")
        venueEntityAdapter.toJson(writer, value_.venue)
        writer.name("website")
        stringAdapter.toJson(writer, value_.website)
        writer.name("flagged")
        // flagged is boxed explicitly so the primitive-typed adapter receives a Boolean object.
        booleanAdapter.toJson(writer, java.lang.Boolean.valueOf(value_.flagged))
        writer.name("recurring")
        stringAdapter.toJson(writer, value_.recurring)
        writer.name("advanced_recurring")
        stringAdapter.toJson(writer, value_.advancedRecurring)
        writer.name("thumbnails")
        thumbnailEntityAdapter.toJson(writer, value_.thumbnails)
        writer.endObject()
    }

    /**
     * Forwards unchanged, so a null value ends in writeEvent's NullPointerException unless the
     * adapter is wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: EventEntity?) {
        writeEvent(writer, value)
    }

    override fun toString(): String = "GeneratedJsonAdapter(EventEntity)"
}
