// Stand-in for Cloud Firestore's DocumentSnapshot (not served): a document's fields at one moment.
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentSnapshot {
    private final DocumentReference reference;
    private final Map<String, Object> data;

    DocumentSnapshot(DocumentReference reference, Map<String, Object> data) {
        this.reference = reference;
        this.data = data;
    }

    public String getId() {
        return reference.getId();
    }

    public DocumentReference getReference() {
        return reference;
    }

    public boolean exists() {
        return data != null;
    }

    /** The fields, or null when the document does not exist. */
    public Map<String, Object> getData() {
        return data;
    }

    public Object get(String field) {
        return data == null ? null : data.get(field);
    }

    public boolean contains(String field) {
        return data != null && data.containsKey(field);
    }

    /**
     * Any non-null value gives its toString() here; Firestore throws when the field holds no
     * string.
     */
    public String getString(String field) {
        Object value = get(field);
        return value == null ? null : value.toString();
    }

    public Boolean getBoolean(String field) {
        Object value = get(field);
        // Wrong types give null here; Firestore throws.
        return value instanceof Boolean ? (Boolean) value : null;
    }

    public Long getLong(String field) {
        Object value = get(field);
        return value instanceof Number ? ((Number) value).longValue() : null;
    }
}
