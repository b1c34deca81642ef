// Stand-in for Cloud Firestore (not served): collections, documents and batches over the shared
// in-memory FirestoreStore.
package com.google.firebase.firestore;

public class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    /** A "collection/document" path. */
    public DocumentReference document(String documentPath) {
        // A path without '/' throws StringIndexOutOfBoundsException here, not
        // IllegalArgumentException.
        int slash = documentPath.indexOf('/');
        return collection(documentPath.substring(0, slash)).document(documentPath.substring(slash + 1));
    }

    public WriteBatch batch() {
        return new WriteBatch();
    }
}
