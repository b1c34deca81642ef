package api

import com.solrelin.android.firebase.api.model.VenueEntity
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

/** Venue look-ups on the REST back-end, authorised with an explicit bearer token. */
interface FirebaseApi {

    /**
     * The header value is sent exactly as passed, so callers supply the whole Authorization value.
     */
    @GET("venues/{id}")
    suspend fun getVenue(@Header("Authorization") bearer: String, @Path("id") venueId: String): VenueEntity
}
