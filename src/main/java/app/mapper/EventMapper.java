/*
 * Moves events between three shapes: the stored EventEntity, the app's Event model, and the
 * EventRequest sent out, with toJson serializing a request through Moshi. toEventDetails fills
 * every missing value with a default. fromEventRequest and toEventRequest copy fields mostly as
 * given. All three hand ages, online details, promoter and venue to their own mappers. Values that
 * only storage supplies have no place in a request, so fromEventRequest sets them to false, null
 * or "". These are the bookmark and flag state, the edited time, the date label and the thumbnail.
 */
package app.mapper;

import static app.mapper.AgeMapper.toAgeRange;
import static app.mapper.AgeMapper.toAgesAllowedEntity;
import static app.mapper.DefaultValues.orFalse;
import static app.mapper.DefaultValues.orZeroLong;
import static app.mapper.OnlineMapper.toOnlineDetails;
import static app.mapper.OnlineMapper.toOnlineEntity;
import static app.mapper.PromoterMapper.fromPromoterRequest;
import static app.mapper.PromoterMapper.toPromoterDetails;
import static app.mapper.PromoterMapper.toPromoterRequest;
import static app.mapper.VenueMapper.fromVenueRequest;
import static app.mapper.VenueMapper.toVenueDetails;
import static app.mapper.VenueMapper.toVenueRequest;

import app.business.model.Event;
import app.date.DateLabelFormatter;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.solrelin.android.firebase.api.model.EventEntity;
import com.solrelin.android.firebase.api.model.request.DateRequest;
import com.solrelin.android.firebase.api.model.request.EventRequest;

import kotlin.collections.CollectionsKt;

public abstract class EventMapper {

    /**
     * Expects a non-null entity. A missing date gives start and finish of 0, but the date label is
     * computed from the raw, possibly null, start and finish rather than from those zeros. Absent
     * lists become empty lists. A missing venue still yields a Venue of empty strings at (0, 0),
     * while a missing promoter or online block stays null.
     */
    public static Event toEventDetails(EventEntity eventEntity) {
        // The thumbnail URL is "" when either the thumbnails block or its URL is missing.
        return new Event(
                toAgeRange(eventEntity.getAgesAllowed()),
                orFalse(eventEntity.getBookmarked()),
                eventEntity.getCategories() == null ? CollectionsKt.emptyList() : eventEntity.getCategories(),
                orZeroLong(eventEntity.getDate() == null ? null : eventEntity.getDate().getStart()),
                orZeroLong(eventEntity.getDate() == null ? null : eventEntity.getDate().getFinish()),
                eventEntity.getDate() == null ? null : eventEntity.getDate().getEdited(),
                eventEntity.getDescription() == null ? "" : eventEntity.getDescription(),
                eventEntity.getGenres() == null ? CollectionsKt.emptyList() : eventEntity.getGenres(),
                eventEntity.getId() == null ? "" : eventEntity.getId(),
                eventEntity.getName() == null ? "" : eventEntity.getName(),
                eventEntity.getOnline() == null ? null : toOnlineDetails(eventEntity.getOnline()),
                eventEntity.getPosterUrl() == null ? "" : eventEntity.getPosterUrl(),
                toPromoterDetails(eventEntity.getPromoter()),
                DateLabelFormatter.INSTANCE.getLabel(
                        eventEntity.getDate() == null ? null : eventEntity.getDate().getStart(),
                        eventEntity.getDate() == null ? null : eventEntity.getDate().getFinish()
                ),
                eventEntity.getSubGenres() == null ? CollectionsKt.emptyList() : eventEntity.getSubGenres(),
                toVenueDetails(eventEntity.getVenue()),
                eventEntity.getWebsite() == null ? "" : eventEntity.getWebsite(),
                orFalse(eventEntity.isFlagged()),
                eventEntity.getRecurring() == null ? "" : eventEntity.getRecurring(),
                eventEntity.getAdvancedRecurring() == null ? "" : eventEntity.getAdvancedRecurring(),
                eventEntity.getThumbnails() == null || eventEntity.getThumbnails().getThumbnailUrl() == null ? "" : eventEntity.getThumbnails().getThumbnailUrl()
        );
    }

    /**
     * Returns null for a null request. Unlike toEventDetails, text and list fields pass through
     * without null checks. getDate() is dereferenced directly, so the request needs a date or a
     * NullPointerException follows.
     */
    public static Event fromEventRequest(EventRequest eventRequest) {
        if (eventRequest == null) return null;
        return new Event(
                toAgeRange(eventRequest.getAgesAllowed()),
                false,
                eventRequest.getCategories(),
                eventRequest.getDate().getStart(),
                eventRequest.getDate().getFinish(),
                null,
                eventRequest.getDescription(),
                eventRequest.getGenres(),
                eventRequest.getId(),
                eventRequest.getName(),
                toOnlineDetails(eventRequest.getOnline()),
                eventRequest.getPosterUrl(),
                fromPromoterRequest(eventRequest.getPromoter()),
                "",
                eventRequest.getSubGenres(),
                fromVenueRequest(eventRequest.getVenue()),
                eventRequest.getWebsite(),
                false,
                eventRequest.getRecurring(),
                eventRequest.getAdvancedRecurring(),
                "");
    }

    /**
     * The poster URL is sent as the event holds it; a null venue or promoter becomes a null
     * request part.
     */
    public static EventRequest toEventRequest(Event eventDetails) {
        // Expects a non-null event. The title fills the request's name slot, which
        // fromEventRequest reads back with getName. The date is rebuilt from start and finish
        // only, so the edited time is not sent.
        return new EventRequest(
                eventDetails.getEventId(),
                toAgesAllowedEntity(eventDetails.getAgesAllowed()),
                eventDetails.getCategories(),
                new DateRequest(eventDetails.getDateStart(), eventDetails.getDateFinish()),
                eventDetails.getDescription(),
                eventDetails.getGenres(),
                eventDetails.getTitle(),
                toOnlineEntity(eventDetails.getOnline()),
                eventDetails.getPosterUrl(),
                toPromoterRequest(eventDetails.getPromoter()),
                eventDetails.getSubGenres(),
                toVenueRequest(eventDetails.getVenue()),
                eventDetails.getWebsite(),
                eventDetails.getRecurring(),
                eventDetails.getAdvancedRecurring());
    }

    public static String toJson(EventRequest eventRequest) {
        // A new Moshi instance is built on each call. The Kotlin reflection adapter factory lets
        // it read the properties of the Kotlin request class.
        final Moshi moshi = new Moshi.Builder().add(new com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory()).build();
        final JsonAdapter<EventRequest> jsonAdapter = moshi.adapter(EventRequest.class);
        String json = jsonAdapter.toJson(eventRequest);
        return json;
    }
}
