package id

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pd.FirebaseRepository

open class GetUserUseCase(private val firebaseRepository: FirebaseRepository) {

    data class Params(val uid: String)

    /**
     * The repository call runs on the IO dispatcher, so callers may invoke this from the main
     * thread.
     */
    suspend fun loadUser(params: Params) = withContext(Dispatchers.IO) {
        firebaseRepository.getUser(params.uid)
    }
}
