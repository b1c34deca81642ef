// Stand-in for Cloud Firestore's FirebaseFirestoreException (not served).
package com.google.firebase.firestore;

import com.google.firebase.FirebaseException;

public class FirebaseFirestoreException extends FirebaseException {
    /**
     * Firestore defines many more codes than these.
     */
    public enum Code { NOT_FOUND, INVALID_ARGUMENT, PERMISSION_DENIED }

    private final Code code;

    public FirebaseFirestoreException(String message, Code code) {
        super(message);
        this.code = code;
    }

    public Code getCode() {
        return code;
    }
}
