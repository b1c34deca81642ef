// Stand-in for Cloud Firestore's WriteBatch (not served): set/update/delete staged in order and
// applied together on commit, which fails without writing anything if an updated document is
// missing.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.firebase.StandIn;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stages set, update and delete in order and applies them together on commit. Only Map data is
 * accepted (fields throws IllegalArgumentException for anything else), unlike Firestore, which
 * also maps custom objects to fields. Only commit checks committed here, while Firestore's set,
 * update and delete also throw IllegalStateException after commit.
 */
public class WriteBatch {
    private final List<Object[]> writes = new ArrayList<>();
    private boolean committed;

    WriteBatch() {
    }

    public WriteBatch set(DocumentReference ref, Object data) {
        writes.add(new Object[]{"set", ref, fields(data)});
        return this;
    }

    public WriteBatch update(DocumentReference ref, Map<String, ?> fields) {
        writes.add(new Object[]{"update", ref, new HashMap<String, Object>(fields)});
        return this;
    }

    public WriteBatch delete(DocumentReference ref) {
        writes.add(new Object[]{"delete", ref, null});
        return this;
    }

    @SuppressWarnings("unchecked")
    public Task<Void> commit() {
        return StandIn.task(() -> {
            if (committed) throw new IllegalStateException("A write batch can no longer be used after commit() has been called.");
            committed = true;
            synchronized (FirestoreStore.lock()) {
                for (Object[] write : writes) {
                    DocumentReference ref = (DocumentReference) write[1];
                    if ("update".equals(write[0]) && FirestoreStore.get(ref.collectionId(), ref.getId()) == null) {
                        throw notFound(ref);
                    }
                }
            }
            for (Object[] write : writes) {
                DocumentReference ref = (DocumentReference) write[1];
                if ("set".equals(write[0])) {
                    FirestoreStore.set(ref.collectionId(), ref.getId(), (Map<String, Object>) write[2]);
                } else if ("update".equals(write[0])) {
                    FirestoreStore.update(ref.collectionId(), ref.getId(), (Map<String, Object>) write[2]);
                } else {
                    FirestoreStore.delete(ref.collectionId(), ref.getId());
                }
            }
            return null;
        });
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> fields(Object data) {
        if (!(data instanceof Map)) {
            throw new IllegalArgumentException("Only maps can be stored by this stand-in, not " + data);
        }
        return new HashMap<>((Map<String, Object>) data);
    }

    static FirebaseFirestoreException notFound(DocumentReference ref) {
        return new FirebaseFirestoreException("NOT_FOUND: No document to update: " + ref.getPath(),
                FirebaseFirestoreException.Code.NOT_FOUND);
    }
}
