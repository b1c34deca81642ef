// Stand-in for Firebase Auth's internal reCAPTCHA error check (Firebase is not served): true when a
// failure says the reCAPTCHA token was rejected, so the caller fetches a fresh token.
package com.google.android.gms.internal.firebase_auth_api;

public final class zzacf {
    private zzacf() {
    }

    public static boolean zzb(Exception e) {
        String message = e.getMessage();
        return message != null && message.contains("INVALID_RECAPTCHA_TOKEN");
    }
}
