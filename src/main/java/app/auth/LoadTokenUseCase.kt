package app.auth

import app.firebase.FirebaseRepository

/** Fetches a fresh Firebase ID token and stores it for the REST calls. */
open class LoadTokenUseCase(private val firebaseRepository: FirebaseRepository) {
    /**
     * Suspends until a fresh token is fetched and stored, then returns it.
     */
    suspend fun load(): String = firebaseRepository.fetchAndStoreAuthToken()
}
