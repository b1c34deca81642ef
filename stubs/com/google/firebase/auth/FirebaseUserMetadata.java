// Stand-in for Firebase Auth's FirebaseUserMetadata (not served): creation and last sign-in times.
package com.google.firebase.auth;

import android.os.Parcelable;

public interface FirebaseUserMetadata extends Parcelable {
    long getCreationTimestamp();

    long getLastSignInTimestamp();
}
