/*
 * Copies the five social links from a LocationSummaryDto into a SocialMediaRequest, returning null
 * for a null input.
 */
package app.mapper;

import app.business.model.LocationSummaryDto;

import com.solrelin.android.firebase.api.model.request.SocialMediaRequest;

public abstract class SocialMediaMapper {

    public static SocialMediaRequest toSocialMediaRequest(LocationSummaryDto locationSummaryDto) {
        if (locationSummaryDto == null) return null;
        // Values are copied as they are, with no defaults for missing links.
        return new SocialMediaRequest(
                locationSummaryDto.getFacebook(),
                locationSummaryDto.getInstagram(),
                locationSummaryDto.getTwitter(),
                locationSummaryDto.getWebsite(),
                locationSummaryDto.getYoutube()
        );
    }
}
