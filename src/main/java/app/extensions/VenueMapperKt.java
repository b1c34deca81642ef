/*
 * Converts venue data between the BusinessModel form, the Venue domain object and the VenueRequest
 * payload, copying address, id, name and coordinates field by field.
 */
package app.extensions;

import com.solrelin.android.firebase.api.model.request.VenueRequest;

import app.business.model.Venue;
import app.mapper.DefaultValues;
import app.model.BusinessModel;

public abstract class VenueMapperKt {

    public static final VenueRequest toVenueRequest(BusinessModel model) {
        return new VenueRequest(model.getAddress(), model.getId(), model.getName(), model.getCoordinates().getLat(), model.getCoordinates().getLng());
    }

    /**
     * A null model maps to null. The coordinates pass through DefaultValues.orZeroPoint, unlike in
     * toVenueRequest, which reads lat and lng directly.
     */
    public static final Venue toVenueDomain(BusinessModel model) {
        Venue venue;
        if (model == null) {
            venue = null;
        } else {
            venue = new Venue(model.getAddress(), model.getId(), model.getName(), DefaultValues.orZeroPoint(model.getCoordinates()));
        }
        return venue;
    }

    public static final BusinessModel toVenueModel(Venue venue) {
        return new BusinessModel(venue.getAddress(), venue.getId(), venue.getName(), venue.getCoordinates());
    }
}
