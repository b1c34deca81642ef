// Stand-in for Firebase Auth's UserInfo (not served): one identity provider's view of a user.
package com.google.firebase.auth;

public interface UserInfo {
    /**
     * No photo URL or phone number here, unlike the real interface.
     */
    String getUid();

    String getProviderId();

    String getDisplayName();

    String getEmail();

    boolean isEmailVerified();
}
