package app.account

import api.RequestHandler

/** The app's direct Firebase channel (Auth, Firestore batches, Storage, App Check). */
interface FirestoreBatches : RequestHandler
