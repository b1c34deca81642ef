/*
 * Represents a named place with an address, an id and GeoPoint coordinates, as an immutable
 * Serializable value compared by all four fields.
 */
package app.business.model;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Serializing a Venue also writes its GeoPoint, so that type must itself be serializable or
 * writing fails.
 */
public final class Venue implements Serializable {
    private final String address;
    private final GeoPoint coordinates;
    private final String id;
    private final String name;

    /**
     * The argument order (address, id, name, coordinates) is also the order used by equals,
     * hashCode and toString; a null argument throws before any field is assigned.
     */
    public Venue(String address, String id, String name, GeoPoint coordinates) {
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(coordinates, "coordinates");
        this.address = address;
        this.id = id;
        this.name = name;
        this.coordinates = coordinates;
    }

    public final String getAddress() {
        return this.address;
    }

    public final GeoPoint getCoordinates() {
        return this.coordinates;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public int hashCode() {
        // For example, with address hash 1 and every other hash 0, the result is
        // ((1*31+0)*31+0)*31+0 = 29791.
        return (((((this.address.hashCode() * 31) + this.id.hashCode()) * 31) + this.name.hashCode()) * 31) + this.coordinates.hashCode();
    }

    @Override
    public String toString() {
        return "Venue(address=" + this.address + ", id=" + this.id + ", name=" + this.name + ", coordinates=" + this.coordinates + ')';
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Venue)) {
            return false;
        }
        Venue venue = (Venue) obj;
        if (!Intrinsics.areEqual(this.address, venue.address)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, venue.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, venue.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coordinates, venue.coordinates)) {
            return false;
        }
        return true;
    }
}
