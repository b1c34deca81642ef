// Stand-in for Cloud Firestore's storage (Firestore is not served): the one in-memory store behind
// every FirebaseFirestore instance, open to other stand-ins in the same JVM (e.g. the REST backend).
// API: collection(name) gives a read-only snapshot {documentId -> fields}; get/set/update/delete
// work on one document and wake the snapshot listeners of that document; newId() makes a document
// id; clear() empties the store. Field maps are deep-copied on the way in and out, nested maps
// and lists becoming HashMap and ArrayList as Firestore gives them.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FirestoreStore {
    private static final Object LOCK = new Object();
    private static final Map<String, Map<String, Map<String, Object>>> COLLECTIONS = new HashMap<>();
    private static final Map<String, List<Runnable>> LISTENERS = new HashMap<>();

    private FirestoreStore() {
    }

    /** A copy of the collection: document id -> fields, in insertion order. */
    public static Map<String, Map<String, Object>> collection(String name) {
        synchronized (LOCK) {
            Map<String, Map<String, Object>> copy = new LinkedHashMap<>();
            Map<String, Map<String, Object>> docs = COLLECTIONS.get(name);
            if (docs != null) {
                for (Map.Entry<String, Map<String, Object>> e : docs.entrySet()) {
                    copy.put(e.getKey(), copy(e.getValue()));
                }
            }
            return copy;
        }
    }

    /** A copy of the document's fields, or null when it does not exist. */
    public static Map<String, Object> get(String collection, String id) {
        synchronized (LOCK) {
            Map<String, Map<String, Object>> docs = COLLECTIONS.get(collection);
            Map<String, Object> data = docs == null ? null : docs.get(id);
            return data == null ? null : copy(data);
        }
    }

    /** Replaces the whole document. */
    public static void set(String collection, String id, Map<String, ?> data) {
        synchronized (LOCK) {
            docs(collection).put(id, copy(data));
        }
        fire(collection, id);
    }

    /** Merges the fields into an existing document; false (nothing changed) when there is none. */
    public static boolean update(String collection, String id, Map<String, ?> fields) {
        synchronized (LOCK) {
            Map<String, Object> data = docs(collection).get(id);
            if (data == null) return false;
            // Keys are stored as given: a dotted key such as "a.b" becomes one field, where
            // Firestore updates the nested field.
            data.putAll(copy(fields));
        }
        fire(collection, id);
        return true;
    }

    /** Removes the document; true if it existed. */
    public static boolean delete(String collection, String id) {
        boolean existed;
        synchronized (LOCK) {
            existed = docs(collection).remove(id) != null;
        }
        fire(collection, id);
        return existed;
    }

    public static String newId() {
        return UUID.randomUUID().toString().replace("-", "").substring(0, 20);
    }

    public static void clear() {
        List<String> paths;
        synchronized (LOCK) {
            COLLECTIONS.clear();
            paths = new ArrayList<>(LISTENERS.keySet());
        }
        for (String path : paths) fire(path);
    }

    static Runnable listen(String collection, String id, Runnable listener) {
        String path = collection + "/" + id;
        synchronized (LOCK) {
            List<Runnable> list = LISTENERS.get(path);
            if (list == null) {
                list = new CopyOnWriteArrayList<>();
                LISTENERS.put(path, list);
            }
            list.add(listener);
        }
        return () -> {
            synchronized (LOCK) {
                List<Runnable> list = LISTENERS.get(path);
                if (list != null) list.remove(listener);
            }
        };
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> copy(Map<String, ?> data) {
        return (Map<String, Object>) copyValue(data);
    }

    private static Object copyValue(Object value) {
        if (value instanceof Map) {
            Map<Object, Object> map = new HashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) map.put(e.getKey(), copyValue(e.getValue()));
            return map;
        }
        if (value instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object item : (List<?>) value) list.add(copyValue(item));
            return list;
        }
        // Other values are kept as given: an Integer reads back as Integer, where Firestore
        // returns Long.
        return value;
    }

    static Object lock() {
        return LOCK;
    }

    private static Map<String, Map<String, Object>> docs(String collection) {
        Map<String, Map<String, Object>> docs = COLLECTIONS.get(collection);
        if (docs == null) {
            docs = new LinkedHashMap<>();
            COLLECTIONS.put(collection, docs);
        }
        return docs;
    }

    private static void fire(String collection, String id) {
        fire(collection + "/" + id);
    }

    private static void fire(String path) {
        List<Runnable> list;
        synchronized (LOCK) {
            List<Runnable> registered = LISTENERS.get(path);
            list = registered == null ? Collections.<Runnable>emptyList() : new ArrayList<>(registered);
        }
        for (Runnable listener : list) listener.run();
    }
}
