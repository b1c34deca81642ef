// Stand-in for Cloud Firestore's DocumentReference (not served): reads and writes one document of
// the shared FirestoreStore; snapshot listeners get the current state at once and again after
// every change, on the writer's thread.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.firebase.StandIn;

import java.util.Map;

public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String collection;
    private final String id;

    DocumentReference(FirebaseFirestore firestore, String collection, String id) {
        this.firestore = firestore;
        this.collection = collection;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getPath() {
        return collection + "/" + id;
    }

    public FirebaseFirestore getFirestore() {
        return firestore;
    }

    String collectionId() {
        return collection;
    }

    public Task<DocumentSnapshot> get() {
        return StandIn.task(this::snapshot);
    }

    public Task<Void> set(Object data) {
        return StandIn.task(() -> {
            FirestoreStore.set(collection, id, WriteBatch.fields(data));
            return null;
        });
    }

    public Task<Void> update(Map<String, ?> fields) {
        return StandIn.task(() -> {
            if (!FirestoreStore.update(collection, id, fields)) throw WriteBatch.notFound(this);
            return null;
        });
    }

    public Task<Void> delete() {
        return StandIn.task(() -> {
            FirestoreStore.delete(collection, id);
            return null;
        });
    }

    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        // The error argument is always null here; Firestore can pass an exception, such as
        // permission denied, with a null snapshot.
        Runnable notify = () -> listener.onEvent(snapshot(), null);
        Runnable remove = FirestoreStore.listen(collection, id, notify);
        notify.run();
        return remove::run;
    }

    DocumentSnapshot snapshot() {
        return new DocumentSnapshot(this, FirestoreStore.get(collection, id));
    }
}
