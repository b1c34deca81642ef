// Stand-in for Cloud Firestore's CollectionReference (not served).
package com.google.firebase.firestore;

public class CollectionReference {
    private final FirebaseFirestore firestore;
    private final String id;

    CollectionReference(FirebaseFirestore firestore, String id) {
        this.firestore = firestore;
        this.id = id;
    }

    /**
     * This is the whole given path; Firestore gives its last segment.
     */
    public String getId() {
        return id;
    }

    public String getPath() {
        return id;
    }

    /** A reference to a new document with a generated id (nothing is written yet). */
    public DocumentReference document() {
        return document(FirestoreStore.newId());
    }

    public DocumentReference document(String documentId) {
        return new DocumentReference(firestore, id, documentId);
    }
}
