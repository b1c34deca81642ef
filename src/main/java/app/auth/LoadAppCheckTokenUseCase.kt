package app.auth

import app.firebase.FirebaseRepository

/** Fetches the App Check token and stores it for the REST calls. */
open class LoadAppCheckTokenUseCase(private val firebaseRepository: FirebaseRepository) {
    /**
     * Suspends until the repository has fetched and stored the value it returns.
     */
    suspend fun load(): String = firebaseRepository.fetchAndStoreUserId()
}
