/*
 * Converts promoter data between a user profile, the stored PromoterEntity, the app's Promoter
 * model and the request shapes sent out. Reading from storage fills missing text with "", a
 * missing social-media map with an empty map and missing flags with false. Outgoing requests carry
 * only part of the model. An event's promoter sends just uid and name, and an edit sends about,
 * social links and a venue.
 */
package app.mapper;

import static app.mapper.VenueMapper.toVenueRequest;

import app.business.model.FirebasePromoter;
import app.business.model.Promoter;
import app.business.model.Venue;
import app.profile.UserProfile;

import com.solrelin.android.firebase.api.model.PromoterEntity;
import com.solrelin.android.firebase.api.model.request.PromoterEditRequest;
import com.solrelin.android.firebase.api.model.request.PromoterRequest;
import com.solrelin.android.firebase.api.model.request.SocialMediaRequest;

import kotlin.collections.MapsKt;

public abstract class PromoterMapper {

    public static FirebasePromoter toPromoterSummary(UserProfile profile) {
        // Copies the profile's fields in order with no null handling, so a null profile throws
        // NullPointerException.
        return new FirebasePromoter(
                profile.getUid(),
                profile.getName(),
                profile.getEmail(),
                profile.getPictureUrl(),
                profile.getType(),
                profile.getCity(),
                profile.getDescription(),
                profile.getSocialMedia(),
                profile.getRequestStatus(),
                profile.isEmailPublic(),
                profile.isDeleted()
        );
    }

    public static Promoter toPromoterDetails(PromoterEntity promoterEntity) {
        // A null entity gives null rather than an empty promoter, and EventMapper passes that null
        // on as the event's promoter.
        return promoterEntity == null ? null : new Promoter(
                promoterEntity.getAbout() == null ? "" : promoterEntity.getAbout(),
                promoterEntity.getCity() == null ? "" : promoterEntity.getCity(),
                promoterEntity.getEmail() == null ? "" : promoterEntity.getEmail(),
                promoterEntity.getName() == null ? "" : promoterEntity.getName(),
                promoterEntity.getPictureUrl() == null ? "" : promoterEntity.getPictureUrl(),
                promoterEntity.getSocialMedia() == null ? MapsKt.emptyMap() : promoterEntity.getSocialMedia(),
                DefaultValues.orFalse(promoterEntity.getFollowing()),
                promoterEntity.getUid() == null ? "" : promoterEntity.getUid(),
                DefaultValues.orFalse(promoterEntity.getBanned()),
                DefaultValues.orFalse(promoterEntity.isMe())
        );
    }


    public static PromoterEditRequest toPromoterEditRequest(Promoter promoter, Venue venue) {
        // A null promoter still gives a request with all parts null, whatever venue is passed.
        // Otherwise the five social links are gathered into one SocialMediaRequest. The venue goes
        // through toVenueRequest, so a null venue becomes a null part.
        if (promoter == null)
            return new PromoterEditRequest(null, null, null);
        else
            return new PromoterEditRequest(promoter.getAbout(), new SocialMediaRequest(promoter.getFacebook(), promoter.getInstagram(), promoter.getTwitter(), promoter.getWebsite(), promoter.getYoutube()), toVenueRequest(venue));
    }

    public static PromoterRequest toPromoterRequest(Promoter promoter) {
        // Only uid and name are kept, so a round trip through fromPromoterRequest loses every
        // other promoter field.
        if (promoter == null)
            return null;
        else
            return new PromoterRequest(promoter.getUid(), promoter.getName());
    }

    /**
     * Every field except name and uid is empty, with all flags false.
     */
    public static Promoter fromPromoterRequest(PromoterRequest promoterRequest) {
        if (promoterRequest == null)
            return null;
        else {
            String uid = promoterRequest.getUid();
            String name = promoterRequest.getName();
            // A missing name or uid becomes "", and the social-media map is the immutable empty
            // map from Collections.
            return new Promoter("", "", "", name == null ? "" : name, "", java.util.Collections.emptyMap(), false, uid == null ? "" : uid, false, false);
        }
    }
}
