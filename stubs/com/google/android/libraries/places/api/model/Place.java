// Stand-in for the Places SDK's Place (not served): the fields the app asks for.
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

public final class Place {
    /**
     * The SDK defines many more fields than these four.
     */
    public enum Field { ID, NAME, LAT_LNG, ADDRESS }

    private final String id;
    private final String name;
    private final String address;
    private final LatLng latLng;
    private final boolean city;

    public Place(String id, String name, String address, LatLng latLng, boolean city) {
        this.id = id;
        this.name = name;
        this.address = address;
        this.latLng = latLng;
        this.city = city;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    /** Whether the place is a locality (what TypeFilter.CITIES keeps). */
    public boolean isCity() {
        return city;
    }
}
