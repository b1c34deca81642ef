/*
 * Passes each call straight to the request handler with its id, value or form map unchanged. The
 * one exception is getVenue, which calls the API with a bearer header built from the stored token
 * and maps the reply into venue details.
 */
package app.auth3

import api.FirebaseApi
import api.RequestHandler
import app.mapper.VenueMapper
import auth.token.TokenStore

class AuthRepository(
    private val firebaseService: RequestHandler,
    private val firebaseApi: FirebaseApi,
    private val dataStoreManager: TokenStore
) {

    /**
     * The token is read from the store on every call, so a changed token applies to the next
     * request.
     */
    private suspend fun fetchBearerToken(): String {
        return "Bearer ${dataStoreManager.getAuthToken()}"
    }

    suspend fun loadProfile(id: String) = firebaseService.listItems(id)

    suspend fun loadVenues(id: String) = firebaseService.openItem(id)

    suspend fun loadEvents(id: String) = firebaseService.toggleItem(id)

    suspend fun loadBookings(id: String) = firebaseService.validateItem(id)

    suspend fun submitForm(map: HashMap<String, Any>) = firebaseService.submitForm(map)

    suspend fun loadSchedule(id: String) = firebaseService.refreshItem(id)

    suspend fun loadClasses(id: String) = firebaseService.deleteItem(id)

    suspend fun updateRecord(id: String,value: String) = firebaseService.replaceItem(id,value)

    suspend fun deleteRecord(id: String,value: String) = firebaseService.updateItem(id,value)

    /**
     * The token is fetched first, then the raw API response goes through VenueMapper.
     */
    suspend fun getVenue(id: String) = VenueMapper.toVenueDetails(firebaseApi.getVenue(fetchBearerToken(),id))

}
