// Stand-in for Firebase Auth's GoogleAuthProvider (not served).
package com.google.firebase.auth;

public class GoogleAuthProvider {
    public static final String PROVIDER_ID = "google.com";

    public static AuthCredential getCredential(String idToken, String accessToken) {
        // The access token is dropped, unlike the real provider.
        return new AuthCredential(PROVIDER_ID, null, null, idToken);
    }
}
