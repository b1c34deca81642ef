package firestore

import api.RequestHandler
import app.account.DocumentFlowSource
import app.account.FirestoreBatches
import app.account.FirestoreCollections
import app.account.FirestoreDocuments
import app.analytics.AnalyticsLogger
import app.auth2.AccountRepository
import com.google.firebase.FirebaseApp
import com.google.firebase.appcheck.FirebaseAppCheck
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.storage.FirebaseStorage

/** The request handler of the app's Firebase project: AccountRepository with the app's App Check. */
class FirestoreBatchWriter(
    collections: FirestoreCollections,
    documents: FirestoreDocuments,
    auth: FirebaseAuth,
    storage: FirebaseStorage,
    documentFlowSource: DocumentFlowSource,
    logging: AnalyticsLogger,
    app: FirebaseApp
) : FirestoreBatches, RequestHandler by AccountRepository(
    collections, documents, auth, storage, documentFlowSource, logging, FirebaseAppCheck.getInstance()
)
