/*
 * Passes writes straight to Firestore: get a batch, add writes to it, then commit it; callers
 * await the returned Task. update changes fields only on a document that already exists.
 */
package app.account

import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.WriteBatch

/** Batched and single-document writes on Firestore. */
class FirestoreDocuments(private val firestore: FirebaseFirestore) {
    fun batch(): WriteBatch = firestore.batch()

    fun commit(batch: WriteBatch): Task<Void> = batch.commit()

    fun updateDocument(ref: DocumentReference, fields: Map<String, Any>): Task<Void> = ref.update(fields)
}
