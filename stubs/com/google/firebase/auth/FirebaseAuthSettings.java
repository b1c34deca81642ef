// Stand-in for Firebase Auth's FirebaseAuthSettings (not served); no settings are read.
package com.google.firebase.auth;

public abstract class FirebaseAuthSettings {
}
