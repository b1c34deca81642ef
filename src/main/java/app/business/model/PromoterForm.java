/*
 * Holds a promoter submission as a name, an email, a LocationSummaryDto and a Venue, any of which
 * may be null. Equality and hashing treat a null field as equal only to null and hash it as 0.
 */
package app.business.model;

import kotlin.jvm.internal.Intrinsics;

public final class PromoterForm {
    private Venue city;
    private String email;
    private String name;
    private LocationSummaryDto socialMedia;

    /**
     * Performs no null checks, and stores the third and fourth arguments as socialMedia and city.
     */
    public PromoterForm(String name, String email, LocationSummaryDto locationSummaryDto, Venue venue) {
        this.name = name;
        this.email = email;
        this.socialMedia = locationSummaryDto;
        this.city = venue;
    }

    public final Venue getCity() {
        return this.city;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getName() {
        return this.name;
    }

    public final LocationSummaryDto getSocialMedia() {
        return this.socialMedia;
    }

    /**
     * Folds the hashes in name, email, socialMedia, city order as h * 31 + next, using 0 for null;
     * all four null gives ((0*31+0)*31+0)*31+0 = 0.
     */
    @Override
    public int hashCode() {
        int socialMediaHash;
        String name = this.name;
        int cityHash = 0;
        int nameTerm = (name != null ? name.hashCode() : 0) * 31;
        String email = this.email;
        int emailTerm = (nameTerm + (email != null ? email.hashCode() : 0)) * 31;
        LocationSummaryDto locationSummaryDto = this.socialMedia;
        if (locationSummaryDto != null) {
            socialMediaHash = locationSummaryDto.hashCode();
        } else {
            socialMediaHash = 0;
        }
        int socialMediaTerm = (emailTerm + socialMediaHash) * 31;
        Venue venue = this.city;
        if (venue != null) {
            cityHash = venue.hashCode();
        }
        return socialMediaTerm + cityHash;
    }

    @Override
    public String toString() {
        return "PromoterForm(name=" + this.name + ", email=" + this.email + ", socialMedia=" + this.socialMedia + ", city=" + this.city + ')';
    }

    /**
     * Intrinsics.areEqual treats two nulls as equal and otherwise defers to equals on the first
     * value, so LocationSummaryDto and Venue equality decide the last two checks.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PromoterForm)) {
            return false;
        }
        PromoterForm promoterForm = (PromoterForm) obj;
        if (!Intrinsics.areEqual(this.name, promoterForm.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, promoterForm.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.socialMedia, promoterForm.socialMedia)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.city, promoterForm.city)) {
            return false;
        }
        return true;
    }
}
