/*
 * Holds one business listing as an immutable value: identity, contact details, opening and price
 * text, coordinates, and a distance kept both as a number and as display text. The constructor
 * rejects null for every String field, so equals, hashCode and toString read fields without null
 * checks. Two instances are equal only when all fourteen fields match, with doubles compared by
 * Double.compare.
 */
package app.business.model;

import kotlin.jvm.internal.Intrinsics;

public final class Business {
    private final String address;
    private final String category;
    private final String closesAt;
    /**
     * The numeric distance is stored independently of distanceString; nothing here keeps the two
     * consistent.
     */
    private final double distance;
    private final String distanceString;
    private final String id;
    private final String imageUrl;
    /**
     * Latitude and longitude are taken as given, with no range check.
     */
    private final double latitude;
    private final double longitude;
    private final String name;
    private final String phoneNumber;
    private final String price;
    private final String vicinity;
    private final String website;

    /**
     * The parameter order differs from the field declaration order, and equals, hashCode and
     * toString follow this parameter order. Every null check runs before any field is assigned, so
     * a null String argument makes Intrinsics.checkNotNullParameter throw before construction
     * completes.
     */
    public Business(String id, String name, String address, String phoneNumber, String closesAt, String price, String website, double latitude, double longitude, String vicinity, double distance, String distanceString, String category, String imageUrl) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        Intrinsics.checkNotNullParameter(closesAt, "closesAt");
        Intrinsics.checkNotNullParameter(price, "price");
        Intrinsics.checkNotNullParameter(website, "website");
        Intrinsics.checkNotNullParameter(vicinity, "vicinity");
        Intrinsics.checkNotNullParameter(distanceString, "distanceString");
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        this.id = id;
        this.name = name;
        this.address = address;
        this.phoneNumber = phoneNumber;
        this.closesAt = closesAt;
        this.price = price;
        this.website = website;
        this.latitude = latitude;
        this.longitude = longitude;
        this.vicinity = vicinity;
        this.distance = distance;
        this.distanceString = distanceString;
        this.category = category;
        this.imageUrl = imageUrl;
    }

    public final String getAddress() {
        return this.address;
    }

    public final String getCategory() {
        return this.category;
    }

    public final String getClosesAt() {
        return this.closesAt;
    }

    public final double getDistance() {
        return this.distance;
    }

    public final String getDistanceString() {
        return this.distanceString;
    }

    public final String getId() {
        return this.id;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final double getLatitude() {
        return this.latitude;
    }

    public final double getLongitude() {
        return this.longitude;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    public final String getPrice() {
        return this.price;
    }

    public final String getVicinity() {
        return this.vicinity;
    }

    public final String getWebsite() {
        return this.website;
    }

    /**
     * Renders the fields in constructor order, with doubles in Java's default text form (for
     * example 1.0, or NaN).
     */
    @Override
    public String toString() {
        return "Business(id=" + this.id + ", name=" + this.name + ", address=" + this.address + ", phoneNumber=" + this.phoneNumber + ", closesAt=" + this.closesAt + ", price=" + this.price + ", website=" + this.website + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ", vicinity=" + this.vicinity + ", distance=" + this.distance + ", distanceString=" + this.distanceString + ", category=" + this.category + ", imageUrl=" + this.imageUrl + ')';
    }

    /**
     * Folds each field hash in constructor order as h = h * 31 + next, with int overflow wrapping
     * silently. For example, id hash 1 and name hash 2 give 1 * 31 + 2 = 33 after the first step.
     * Double.hashCode agrees with Double.compare in equals, so 0.0 and -0.0 hash differently.
     */
    @Override
    public int hashCode() {
        return (((((((((((((((((((((((((this.id.hashCode() * 31) + this.name.hashCode()) * 31) + this.address.hashCode()) * 31) + this.phoneNumber.hashCode()) * 31) + this.closesAt.hashCode()) * 31) + this.price.hashCode()) * 31) + this.website.hashCode()) * 31) + Double.hashCode(this.latitude)) * 31) + Double.hashCode(this.longitude)) * 31) + this.vicinity.hashCode()) * 31) + Double.hashCode(this.distance)) * 31) + this.distanceString.hashCode()) * 31) + this.category.hashCode()) * 31) + this.imageUrl.hashCode();
    }

    /**
     * Checks fields in constructor order and returns false at the first mismatch; the instanceof
     * test also rejects null.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Business)) {
            return false;
        }
        Business business = (Business) obj;
        if (!Intrinsics.areEqual(this.id, business.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, business.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.address, business.address)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phoneNumber, business.phoneNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.closesAt, business.closesAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.price, business.price)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.website, business.website)) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        if (Double.compare(this.latitude, business.latitude) != 0) {
            return false;
        }
        if (Double.compare(this.longitude, business.longitude) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vicinity, business.vicinity)) {
            return false;
        }
        if (Double.compare(this.distance, business.distance) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.distanceString, business.distanceString)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.category, business.category)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, business.imageUrl)) {
            return false;
        }
        return true;
    }
}
