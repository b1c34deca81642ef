// Stand-in for Firebase Auth's AuthCredential (not served): what EmailAuthProvider and
// GoogleAuthProvider hand out and FirebaseAuth checks (email + password, or a Google ID token).
package com.google.firebase.auth;

public class AuthCredential {
    final String provider;
    final String email;
    final String password;
    final String idToken;

    AuthCredential(String provider, String email, String password, String idToken) {
        this.provider = provider;
        this.email = email;
        this.password = password;
        this.idToken = idToken;
    }

    public String getProvider() {
        return provider;
    }

    public String getSignInMethod() {
        return provider;
    }
}
