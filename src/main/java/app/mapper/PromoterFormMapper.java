/*
 * Builds the request for a promoter form, copying name and email and handing the form's city venue
 * and social links to VenueMapper and SocialMediaMapper.
 */
package app.mapper;

import app.business.model.LocationSummaryDto;
import app.business.model.PromoterForm;
import app.business.model.Venue;

import com.solrelin.android.firebase.api.model.request.PromoterFormRequest;
import com.solrelin.android.firebase.api.model.request.SocialMediaRequest;
import com.solrelin.android.firebase.api.model.request.VenueRequest;

public abstract class PromoterFormMapper {

    public static PromoterFormRequest toPromoterFormRequest(PromoterForm promoterForm) {
        // A null form still yields a request object with all four parts null, not a null request.
        if (promoterForm == null)
            return new PromoterFormRequest(null, null, null, null);
        else {
            String name = promoterForm.getName();
            String email = promoterForm.getEmail();
            Venue venue = promoterForm.getCity();
            VenueRequest venueRequest;
            // Each nested part is mapped only when present and otherwise stays null in the
            // request.
            if (venue != null)
                venueRequest = VenueMapper.toVenueRequest(venue);
            else
                venueRequest = null;
            LocationSummaryDto locationSummary = promoterForm.getSocialMedia();
            SocialMediaRequest socialMedia;
            if (locationSummary != null)
                socialMedia = SocialMediaMapper.toSocialMediaRequest(locationSummary);
            else
                socialMedia = null;
            // Argument order here is name, email, social media, then venue, which differs from the
            // order the parts are read above.
            return new PromoterFormRequest(name, email, socialMedia, venueRequest);
        }

    }
}
