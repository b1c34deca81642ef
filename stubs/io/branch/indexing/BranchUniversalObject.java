// Stand-in for Branch's io.branch.indexing.BranchUniversalObject (deep-link SDK, not served):
// holds the shared content and makes its link on a placeholder host, the path being the
// canonical identifier and the control parameters the query.
package io.branch.indexing;

import android.content.Context;
import android.net.Uri;

import io.branch.referral.Branch;
import io.branch.referral.util.ContentMetadata;
import io.branch.referral.util.LinkProperties;

import java.util.Map;

public class BranchUniversalObject {
    private String canonicalIdentifier = "";
    private String title = "";
    private String contentDescription = "";
    private String contentImageUrl = "";
    private ContentMetadata contentMetadata = new ContentMetadata();

    public BranchUniversalObject setCanonicalIdentifier(String canonicalIdentifier) {
        this.canonicalIdentifier = canonicalIdentifier;
        return this;
    }

    public BranchUniversalObject setTitle(String title) {
        this.title = title;
        return this;
    }

    public BranchUniversalObject setContentDescription(String description) {
        this.contentDescription = description;
        return this;
    }

    public BranchUniversalObject setContentImageUrl(String imageUrl) {
        this.contentImageUrl = imageUrl;
        return this;
    }

    public BranchUniversalObject setContentMetadata(ContentMetadata metadata) {
        this.contentMetadata = metadata;
        return this;
    }

    /**
     * Builds the link locally and calls back at once with a null error, whereas Branch asks its
     * service for a short link and may report an error; title, description, image and metadata
     * stay out of the link.
     */
    public void generateShortUrl(Context context, LinkProperties linkProperties, Branch.BranchLinkCreateListener callback) {
        Uri.Builder builder = new Uri.Builder().scheme("https").authority("link.example").appendEncodedPath(canonicalIdentifier);
        if (linkProperties.getChannel() != null) builder.appendQueryParameter("channel", linkProperties.getChannel());
        if (linkProperties.getFeature() != null) builder.appendQueryParameter("feature", linkProperties.getFeature());
        for (Map.Entry<String, String> entry : linkProperties.getControlParams().entrySet()) {
            builder.appendQueryParameter(entry.getKey(), entry.getValue());
        }
        callback.onLinkCreate(builder.build().toString(), null);
    }
}
