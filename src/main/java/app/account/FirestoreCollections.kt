/*
 * Returns references to the users, events and reports collections; each getter asks Firestore for
 * a new reference on every read instead of holding one.
 */
package app.account

import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.FirebaseFirestore

/** The Firestore collections the app writes to directly. */
class FirestoreCollections(private val firestore: FirebaseFirestore) {
    val users: CollectionReference get() = firestore.collection("users")
    val events: CollectionReference get() = firestore.collection("events")
    val reports: CollectionReference get() = firestore.collection("reports")
}
