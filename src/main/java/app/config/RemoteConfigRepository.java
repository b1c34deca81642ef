/*
 * Wraps a Firebase Remote Config instance and turns its raw parameter values into typed app
 * settings. The constructor applies fetch settings right away; fetchAndActivate then installs the
 * defaults from RemoteConfigDefaults, fetches and activates new values, and suspends until that is
 * done. The getters read whatever values are active at the time of the call: boolean flags
 * directly, and the tag maps and initial coordinates by parsing JSON strings with the shared Moshi
 * instance. Parse problems with the coordinates are reported through the analytics logger.
 */
package app.config;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import kotlin.collections.MapsKt;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.coroutines.Continuation;

import java.util.Map;

import kotlinx.coroutines.tasks.TasksKt;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import kotlin.Unit;

import app.analytics.AnalyticsLogger;
import app.analytics.AnalyticsEvent;
import app.business.model.GeoPoint;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteConfigRepository {
    private final FirebaseRemoteConfig remoteConfig;
    private final Moshi moshi;
    private final AnalyticsLogger logging;
    /**
     * Built once in the constructor and applied to the Remote Config instance straight away.
     */
    private final FirebaseRemoteConfigSettings fetchSettings;

    public RemoteConfigRepository(FirebaseRemoteConfig remoteConfig, Moshi moshi, AnalyticsLogger logging) {
        Intrinsics.checkNotNullParameter(remoteConfig, "remoteConfig");
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Intrinsics.checkNotNullParameter(logging, "logging");
        this.remoteConfig = remoteConfig;
        this.moshi = moshi;
        this.logging = logging;
        FirebaseRemoteConfigSettings.Builder builder = new FirebaseRemoteConfigSettings.Builder();
        // 86400 seconds is 24 hours, so Firebase serves cached values until a day has passed since
        // the last successful fetch.
        builder.setMinimumFetchIntervalInSeconds(86400L);
        FirebaseRemoteConfigSettings settings = builder.build();
        Intrinsics.checkNotNullExpressionValue(settings, "Builder().apply {\n      \u2026 else 86400\n    }.build()");
        this.fetchSettings = settings;
        // The returned task is not awaited, so the constructor returns before the settings are
        // applied.
        this.remoteConfig.setConfigSettingsAsync(this.fetchSettings);
    }

    public final Object fetchAndActivate(Continuation continuation) {
        // Defaults are re-applied before each fetch without waiting for that task; they are what
        // the getters return for any key the fetched values do not supply.
        this.remoteConfig.setDefaultsAsync(RemoteConfigDefaults.INSTANCE.getDefaults());
        Task fetchTask = this.remoteConfig.fetchAndActivate();
        Intrinsics.checkNotNullExpressionValue(fetchTask, "remoteConfig.fetchAndActivate()");
        // Suspends the calling coroutine until the fetch-and-activate task completes; a failed
        // task surfaces as an exception here.
        Object result = TasksKt.await(fetchTask, continuation);
        // When await suspends, the marker is passed back so the coroutine machinery resumes later;
        // otherwise the call ends with Unit and the task's Boolean result is not returned.
        return result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    public final Map getTags() throws java.io.IOException {
        // The parameter is read as a string and parsed as a JSON object into an untyped Map;
        // malformed JSON propagates as an exception.
        Map tags = (Map)this.moshi.adapter(Map.class).fromJson(this.remoteConfig.getValue(RemoteConfigDefaults.ConfigKey.TAGS.getValue()).asString());
        // A JSON literal null parses to null, which is turned into an empty map.
        return tags != null ? tags : MapsKt.emptyMap();
    }

    public final Map getTagLabels() throws java.io.IOException {
        Map labels = (Map)this.moshi.adapter(Map.class).fromJson(this.remoteConfig.getValue(RemoteConfigDefaults.ConfigKey.TAG_LABELS.getValue()).asString());
        return labels != null ? labels : MapsKt.emptyMap();
    }

    public final boolean isYelpPlacesNearbyEventEnabled() {
        return this.remoteConfig.getValue(RemoteConfigDefaults.ConfigKey.YELP_PLACES_NEARBY_EVENT.getValue()).asBoolean();
    }

    public final boolean isLogEventsEnabled() {
        return this.remoteConfig.getValue(RemoteConfigDefaults.ConfigKey.FEATURE_FLAG_LOG_EVENTS.getValue()).asBoolean();
    }

    public final boolean isDisplayNextDatesEventDetailsEnabled() {
        return this.remoteConfig.getValue(RemoteConfigDefaults.ConfigKey.DISPLAY_NEXT_DATES_EVENT_DETAILS.getValue()).asBoolean();
    }

    public final boolean isDisplayNextDatesEventEditEnabled() {
        return this.remoteConfig.getValue(RemoteConfigDefaults.ConfigKey.DISPLAY_NEXT_DATES_EVENT_EDIT.getValue()).asBoolean();
    }

    // Analytics events are sent only while the "feature_log_events" flag is on.
    public final boolean isAnalyticsEnabled() {
        return isLogEventsEnabled();
    }

    // The edit form offers the next start date under its own flag.
    public final boolean isNextStartDateEnabled() {
        return isDisplayNextDatesEventEditEnabled();
    }

    public final boolean isComposeEnabled() {
        return this.remoteConfig.getValue(RemoteConfigDefaults.ConfigKey.FEATURE_COMPOSE.getValue()).asBoolean();
    }

    public final String getSharePlaceholderPosterUrl() {
        return this.remoteConfig.getValue(RemoteConfigDefaults.ConfigKey.SHARE_PLACEHOLDER_POSTER_URL.getValue()).asString();
    }

    // Reads a JSON object with numeric "latitude" and "longitude"; null when missing or unparsable.
    public final GeoPoint getInitialCoordinates() {
        // An absent parameter still yields a string here, which the parse below then has to
        // handle.
        String json = this.remoteConfig.getValue(RemoteConfigDefaults.ConfigKey.INITIAL_COORDINATES.getValue()).asString();
        Intrinsics.checkNotNullExpressionValue(json, "remoteConfig.getValue(Ke\u2026DINATES.value).asString()");
        JsonAdapter adapter = this.moshi.adapter(Map.class);
		Map map;
        try {
            Map parsed = (Map)adapter.fromJson(json);
			if (parsed == null) {
				// Treats a JSON null the same as an object with no fields, which ends in the null
				// return at the bottom.
				parsed = MapsKt.emptyMap();
			}
            map = parsed;
		} catch (Exception e) {
			this.logging.logThrowable(e, "initial coordinates:", AnalyticsEvent.CONFIG);
			return null;
		}

        // Logs the parsed map on every successful parse, before the fields are checked.
        this.logging.logMessage("initial coordinates: " + map, AnalyticsEvent.CONFIG);
        Object rawValue = map.get("latitude");
        // Moshi decodes JSON numbers in an untyped map as Double, so {"latitude": 40, "longitude":
        // -74.5} gives GeoPoint(40.0, -74.5), while a quoted "40" is a String and leads to null.
        Double number = rawValue instanceof Double ? (Double)rawValue : null;
        if (number != null) {
            double latitude = (double)number;
            rawValue = map.get("longitude");
            number = rawValue instanceof Double ? (Double)rawValue : null;
            if (number != null) {
                double longitude = (double)number;
                return new GeoPoint(latitude, longitude);
            }
        }
        return null;
    }
}
