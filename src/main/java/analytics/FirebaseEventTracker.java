/*
 * Sends each typed analytics event to Firebase Analytics as an event name plus a Bundle of string
 * parameters, but only while the remote configuration reports analytics as enabled. The track
 * method checks that flag first. It then picks a branch by the event's concrete subtype, fills a
 * fresh Bundle with that subtype's fields and pairs it with an event name. All branches end at one
 * FirebaseAnalytics.logEvent call.
 */
package analytics;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.config.RemoteConfigRepository;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

public final class FirebaseEventTracker {
    /**
     * Receives every event that track logs; set once in the constructor and never replaced.
     */
    private final FirebaseAnalytics analytics;
    /**
     * Supplies the isAnalyticsEnabled switch, which is read again on every track call, so a config
     * change takes effect on the next event.
     */
    private final RemoteConfigRepository remoteConfigManager;

    public FirebaseEventTracker(FirebaseAnalytics analytics, RemoteConfigRepository remoteConfigManager) {
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(remoteConfigManager, "remoteConfigManager");
        this.analytics = analytics;
        this.remoteConfigManager = remoteConfigManager;
    }

    /**
     * Logs at most one Firebase event per call. An event that matches none of the listed subtypes
     * throws NoWhenBranchMatchedException, but only when analytics is enabled, because the flag is
     * checked before any type test.
     */
    public final void track(AnalyticsEvent analyticsEvent) {
        // Holds the event name and its Bundle from the matching branch; every branch either
        // assigns it or throws, so it is always set when logEvent runs.
        Pair eventCountState;
        Intrinsics.checkNotNullParameter(analyticsEvent, "event");
        // When disabled, no Bundle is built and no casts are made, so a disabled tracker ignores
        // every event, including unknown subtypes.
        if (this.remoteConfigManager.isAnalyticsEnabled()) {
            if (analyticsEvent instanceof AnalyticsEvent.SearchPlace) {
                Bundle bundle = new Bundle();
                String placeId = ((AnalyticsEvent.SearchPlace) analyticsEvent).getPlaceId();
                // A null place field becomes an empty string, so all three search_place_*
                // parameters are always present. The other branches pass getter values through as
                // they are.
                if (placeId == null) {
                    placeId = "";
                }
                bundle.putString("search_place_id", placeId);
                String placeName = ((AnalyticsEvent.SearchPlace) analyticsEvent).getPlaceName();
                if (placeName == null) {
                    placeName = "";
                }
                bundle.putString("search_place_name", placeName);
                String placeAddress = ((AnalyticsEvent.SearchPlace) analyticsEvent).getPlaceAddress();
                if (placeAddress == null) {
                    placeAddress = "";
                }
                bundle.putString("search_place_address", placeAddress);
                eventCountState = new Pair("search_place", bundle);
            } else if (analyticsEvent instanceof AnalyticsEvent.ShareEvent) {
                Bundle bundle = new Bundle();
                bundle.putString("share_event_id", ((AnalyticsEvent.ShareEvent) analyticsEvent).getEventId());
                bundle.putString("share_event_name", ((AnalyticsEvent.ShareEvent) analyticsEvent).getEventName());
                eventCountState = new Pair("share_event", bundle);
            } else if (analyticsEvent instanceof AnalyticsEvent.OpenEvent) {
                Bundle bundle = new Bundle();
                bundle.putString("open_event_id", ((AnalyticsEvent.OpenEvent) analyticsEvent).getEventId());
                bundle.putString("open_event_name", ((AnalyticsEvent.OpenEvent) analyticsEvent).getEventName());
                eventCountState = new Pair("open_event", bundle);
            } else if (analyticsEvent instanceof AnalyticsEvent.SelectedFilter) {
                Bundle bundle = new Bundle();
                bundle.putString("selected_tag_name", ((AnalyticsEvent.SelectedFilter) analyticsEvent).getTagName());
                eventCountState = new Pair("selected_filter", bundle);
            } else if (analyticsEvent instanceof AnalyticsEvent.BrowseTag) {
                Bundle bundle = new Bundle();
                bundle.putString("browse_tag_name", ((AnalyticsEvent.BrowseTag) analyticsEvent).getTagName());
                eventCountState = new Pair("browse_tag", bundle);
            } else if (analyticsEvent instanceof AnalyticsEvent.SelectedShortcut) {
                Bundle bundle = new Bundle();
                bundle.putString("selected_shortcut_name", ((AnalyticsEvent.SelectedShortcut) analyticsEvent).getShortcutName());
                eventCountState = new Pair("selected_shortcut", bundle);
            } else if (analyticsEvent instanceof AnalyticsEvent.OpenPromoter) {
                Bundle bundle = new Bundle();
                bundle.putString("open_promoter_id", ((AnalyticsEvent.OpenPromoter) analyticsEvent).getPromoterId());
                bundle.putString("open_promoter_name", ((AnalyticsEvent.OpenPromoter) analyticsEvent).getPromoterName());
                eventCountState = new Pair("open_promoter", bundle);
            } else if (analyticsEvent instanceof AnalyticsEvent.ActionEvent) {
                Bundle bundle = new Bundle();
                // The action value is built into both parameter keys and the event name: an action
                // of "call" gives keys action_call_primary and action_call_secondary and the event
                // name action_call.
                bundle.putString("action_" + ((AnalyticsEvent.ActionEvent) analyticsEvent).getAction() + "_primary", ((AnalyticsEvent.ActionEvent) analyticsEvent).getPrimary());
                bundle.putString("action_" + ((AnalyticsEvent.ActionEvent) analyticsEvent).getAction() + "_secondary", ((AnalyticsEvent.ActionEvent) analyticsEvent).getSecondary());
                eventCountState = new Pair("action_" + ((AnalyticsEvent.ActionEvent) analyticsEvent).getAction(), bundle);
            } else if (analyticsEvent instanceof AnalyticsEvent.SocialMediaEvent) {
                Bundle bundle = new Bundle();
                // Uses the same scheme keyed by platform: a platform of "web" gives keys
                // social_media_web_promoter_id and social_media_web_promote_name, and the event
                // name social_media_web.
                bundle.putString("social_media_" + ((AnalyticsEvent.SocialMediaEvent) analyticsEvent).getPlatform() + "_promoter_id", ((AnalyticsEvent.SocialMediaEvent) analyticsEvent).getPromoterId());
                bundle.putString("social_media_" + ((AnalyticsEvent.SocialMediaEvent) analyticsEvent).getPlatform() + "_promote_name", ((AnalyticsEvent.SocialMediaEvent) analyticsEvent).getPromoterName());
                eventCountState = new Pair("social_media_" + ((AnalyticsEvent.SocialMediaEvent) analyticsEvent).getPlatform(), bundle);
            } else {
                // Reached only for an AnalyticsEvent subtype not tested above, so adding a subtype
                // needs a new branch here.
                throw new NoWhenBranchMatchedException();
            }
            // Single logging point shared by every branch; getFirst is the event name and
            // getSecond is the Bundle.
            this.analytics.logEvent((String) eventCountState.getFirst(), (Bundle) eventCountState.getSecond());
        }
    }
}
