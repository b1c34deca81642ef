// Stand-in for com.google.firebase.FirebaseApp (Firebase is not served): named app instances
// holding the application context; getInstance() creates the default app on first use.
package com.google.firebase;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class FirebaseApp {
    public static final String DEFAULT_APP_NAME = "[DEFAULT]";
    private static final Map<String, FirebaseApp> APPS = new HashMap<>();

    private final String name;
    private Context context;

    private FirebaseApp(String name, Context context) {
        this.name = name;
        this.context = context;
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        FirebaseApp app = getInstance(DEFAULT_APP_NAME);
        if (context != null) app.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return app;
    }

    public static synchronized FirebaseApp getInstance() {
        return getInstance(DEFAULT_APP_NAME);
    }

    public static synchronized FirebaseApp getInstance(String name) {
        FirebaseApp app = APPS.get(name);
        // Firebase throws IllegalStateException for an app never initialized; this makes one with
        // a null context.
        if (app == null) {
            app = new FirebaseApp(name, null);
            APPS.put(name, app);
        }
        return app;
    }

    public String getName() {
        return name;
    }

    /** The context given to initializeApp, or null before that. */
    public Context getApplicationContext() {
        return context;
    }
}
