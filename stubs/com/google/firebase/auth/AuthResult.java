// Stand-in for Firebase Auth's AuthResult (not served): the user a sign-in or link produced.
package com.google.firebase.auth;

public interface AuthResult {
    /**
     * The real interface also has getAdditionalUserInfo and getCredential.
     */
    FirebaseUser getUser();
}
