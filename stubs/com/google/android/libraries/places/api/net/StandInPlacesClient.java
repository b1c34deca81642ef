// Stand-in for the Places SDK's client implementation (not served): answers from PlacesData.
// Autocomplete keeps the places whose name or address contains the query (case-insensitive),
// cities only under TypeFilter.CITIES, nearest to the request's origin first.
package com.google.android.libraries.places.api.net;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.PlacesData;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.TypeFilter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class StandInPlacesClient implements PlacesClient {

    @Override
    public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
        // The requested field list is ignored, so every field of the returned Place is filled,
        // where the SDK leaves fields that were not asked for null.
        for (Place place : PlacesData.PLACES) {
            if (place.getId().equals(request.getPlaceId())) {
                return Tasks.forResult(new FetchPlaceResponse(place));
            }
        }
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.ERROR, "NOT_FOUND: " + request.getPlaceId())));
    }

    @Override
    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        String query = request.getQuery() == null ? "" : request.getQuery().trim().toLowerCase(Locale.ROOT);
        List<Place> matches = new ArrayList<>();
        for (Place place : PlacesData.PLACES) {
            if (request.getTypeFilter() == TypeFilter.CITIES && !place.isCity()) continue;
            if (place.getName().toLowerCase(Locale.ROOT).contains(query)
                || place.getAddress().toLowerCase(Locale.ROOT).contains(query)) {
                matches.add(place);
            }
        }
        LatLng origin = request.getOrigin();
        if (origin != null) {
            // Sorts by squared degree difference from the origin; the SDK uses origin only for
            // each prediction's distance, not for the order.
            matches.sort((a, b) -> Double.compare(distance(origin, a.getLatLng()), distance(origin, b.getLatLng())));
        }
        List<AutocompletePrediction> predictions = new ArrayList<>();
        for (Place place : matches) predictions.add(new AutocompletePrediction(place));
        return Tasks.forResult(new FindAutocompletePredictionsResponse(predictions));
    }

    private static double distance(LatLng a, LatLng b) {
        double dLat = a.latitude - b.latitude;
        double dLng = a.longitude - b.longitude;
        return dLat * dLat + dLng * dLng;
    }
}
