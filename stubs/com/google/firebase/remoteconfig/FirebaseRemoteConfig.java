// Stand-in for Firebase Remote Config (not served): in-app defaults (setDefaultsAsync; Map and
// List values are kept as JSON text so they read back as the JSON the app parses), values a run
// puts on the "server" with setRemoteValue, and fetchAndActivate, which activates the server values
// (every fetch reaches the server here: the minimum fetch interval is kept but not applied).
// getValue falls back from active to default to the static value ("" / false / 0).
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.firebase.StandIn;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    public static final int VALUE_SOURCE_STATIC = 0;
    public static final int VALUE_SOURCE_DEFAULT = 1;
    public static final int VALUE_SOURCE_REMOTE = 2;

    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();
    private static final Map<String, String> SERVER = new HashMap<>();

    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> active = new HashMap<>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /** Puts a value on the stand-in server; the app sees it after its next fetchAndActivate. */
    public static void setRemoteValue(String key, Object value) {
        synchronized (SERVER) {
            if (value == null) SERVER.remove(key);
            else SERVER.put(key, asText(value));
        }
    }

    public synchronized Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return StandIn.task(() -> null);
    }

    public synchronized FirebaseRemoteConfigSettings getConfigSettings() {
        return settings;
    }

    public synchronized Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        this.defaults.clear();
        for (Map.Entry<String, Object> e : defaults.entrySet()) {
            this.defaults.put(e.getKey(), asText(e.getValue()));
        }
        return StandIn.task(() -> null);
    }

    /** True when the activated values differ from those active before. */
    public Task<Boolean> fetchAndActivate() {
        return StandIn.task(() -> {
            Map<String, String> fetched;
            synchronized (SERVER) {
                fetched = new HashMap<>(SERVER);
            }
            synchronized (this) {
                boolean changed = !fetched.equals(active);
                active.clear();
                active.putAll(fetched);
                return changed;
            }
        });
    }

    public synchronized FirebaseRemoteConfigValue getValue(String key) {
        if (active.containsKey(key)) return new FirebaseRemoteConfigValue(active.get(key), VALUE_SOURCE_REMOTE);
        if (defaults.containsKey(key)) return new FirebaseRemoteConfigValue(defaults.get(key), VALUE_SOURCE_DEFAULT);
        return new FirebaseRemoteConfigValue("", VALUE_SOURCE_STATIC);
    }

    public String getString(String key) {
        return getValue(key).asString();
    }

    public boolean getBoolean(String key) {
        return getValue(key).asBoolean();
    }

    public long getLong(String key) {
        return getValue(key).asLong();
    }

    public double getDouble(String key) {
        return getValue(key).asDouble();
    }

    private static String asText(Object value) {
        if (value instanceof Map) return new JSONObject((Map<?, ?>) value).toString();
        if (value instanceof Collection) return new JSONArray((Collection<?>) value).toString();
        if (value instanceof byte[]) return new String((byte[]) value);
        return String.valueOf(value);
    }
}
