// Stand-in data for the Places SDK (not served): the places autocomplete and fetchPlace answer
// from. Each row: id, name, address, latitude, longitude, whether it is a city.
package com.google.android.libraries.places.api;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;

import java.util.Arrays;
import java.util.List;

public final class PlacesData {
    public static final List<Place> PLACES = Arrays.asList(
        new Place("place-sydney", "Sydney", "Sydney NSW, Australia", new LatLng(-33.8688, 151.2093), true),
        new Place("place-melbourne", "Melbourne", "Melbourne VIC, Australia", new LatLng(-37.8136, 144.9631), true),
        new Place("place-brisbane", "Brisbane", "Brisbane QLD, Australia", new LatLng(-27.4698, 153.0251), true),
        new Place("place-london", "London", "London, UK", new LatLng(51.5072, -0.1276), true),
        new Place("place-berlin", "Berlin", "Berlin, Germany", new LatLng(52.5200, 13.4050), true),
        new Place("place-new-york", "New York", "New York, NY, USA", new LatLng(40.7128, -74.0060), true),
        new Place("place-opera-house", "Sydney Opera House", "Bennelong Point, Sydney NSW 2000, Australia", new LatLng(-33.8568, 151.2153), false),
        new Place("place-town-hall", "Sydney Town Hall", "483 George St, Sydney NSW 2000, Australia", new LatLng(-33.8732, 151.2061), false),
        new Place("place-enmore", "Enmore Theatre", "118-132 Enmore Rd, Newtown NSW 2042, Australia", new LatLng(-33.8997, 151.1741), false),
        new Place("place-forum", "Forum Melbourne", "154 Flinders St, Melbourne VIC 3000, Australia", new LatLng(-37.8164, 144.9695), false));

    private PlacesData() {
    }
}
