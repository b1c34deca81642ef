// Stand-in for Firebase Analytics (not served): records each logged event (name + parameters) and
// user id/properties in memory; getLoggedEvents() reads them back.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FirebaseAnalytics {
    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();
    private static final List<Map.Entry<String, Bundle>> EVENTS = new ArrayList<>();
    private static final Map<String, String> USER_PROPERTIES = new HashMap<>();
    private static boolean collectionEnabled = true;
    private static String userId;

    /**
     * The context is ignored; all callers share one static instance, so recorded events span the
     * whole process.
     */
    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    /**
     * Any name is stored, even null or one the SDK rejects.
     */
    public void logEvent(String name, Bundle params) {
        synchronized (EVENTS) {
            if (collectionEnabled) EVENTS.add(new java.util.AbstractMap.SimpleEntry<>(name, params == null ? new Bundle() : new Bundle(params)));
        }
    }

    public void setUserId(String id) {
        synchronized (EVENTS) {
            userId = id;
        }
    }

    public void setUserProperty(String name, String value) {
        synchronized (EVENTS) {
            USER_PROPERTIES.put(name, value);
        }
    }

    public void setAnalyticsCollectionEnabled(boolean enabled) {
        synchronized (EVENTS) {
            collectionEnabled = enabled;
        }
    }

    /** The events logged so far, oldest first (name -> parameters). */
    public static List<Map.Entry<String, Bundle>> getLoggedEvents() {
        synchronized (EVENTS) {
            return new ArrayList<>(EVENTS);
        }
    }

    public static String getRecordedUserId() {
        synchronized (EVENTS) {
            return userId;
        }
    }

    public static void clearRecords() {
        synchronized (EVENTS) {
            EVENTS.clear();
            USER_PROPERTIES.clear();
            userId = null;
        }
    }
}
