// Stand-in for Firebase Performance's AndroidLogger (not served): debug lines go to android.util.Log.
package com.google.firebase.perf.logging;

import android.util.Log;

public class AndroidLogger {
    private static final AndroidLogger INSTANCE = new AndroidLogger();

    public static AndroidLogger getInstance() {
        return INSTANCE;
    }

    public void debug(String message) {
        // Always logged here; the library checks its logcat switch first.
        Log.d("FirebasePerformance", message);
    }

    public void debug(String format, Object... args) {
        Log.d("FirebasePerformance", String.format(format, args));
    }
}
