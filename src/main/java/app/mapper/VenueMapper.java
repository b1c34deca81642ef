/*
 * Converts venues between the model, the stored entity and the outgoing request, splitting the
 * model's GeoPoint into separate latitude and longitude values and joining them back.
 */
package app.mapper;

import app.business.model.GeoPoint;
import app.business.model.Venue;

import com.solrelin.android.firebase.api.model.VenueEntity;
import com.solrelin.android.firebase.api.model.request.VenueRequest;

public abstract class VenueMapper {

    public static VenueRequest toVenueRequest(Venue venue) {
        if (venue == null) return null;
        // The venue must have coordinates, because getCoordinates() is dereferenced without a null
        // check.
        return new VenueRequest(venue.getAddress(), venue.getId(), venue.getName(), venue.getCoordinates().getLat(), venue.getCoordinates().getLng());
    }

    public static Venue toVenueDetails(VenueEntity venueEntity) {
        // Never returns null: a null entity, like any missing field, gives empty strings and a
        // point at (0.0, 0.0).
        return new Venue(venueEntity == null ? "" : (venueEntity.getAddress() == null ? "" : venueEntity.getAddress()), venueEntity == null ? "" : (venueEntity.getId() == null ? "" : venueEntity.getId()), venueEntity == null ? "" : (venueEntity.getName() == null ? "" : venueEntity.getName()), new GeoPoint(DefaultValues.orZeroDouble(venueEntity == null ? null : venueEntity.getLat()), DefaultValues.orZeroDouble(venueEntity == null ? null : venueEntity.getLng())));
    }

    public static Venue fromVenueRequest(VenueRequest venueRequest) {
        if (venueRequest == null) return null;
        // Copies values as they are; only a null request is mapped to null.
        return new Venue(venueRequest.getAddress(), venueRequest.getId(), venueRequest.getName(), new GeoPoint(venueRequest.getLat(), venueRequest.getLng()));
    }
}
