/*
 * Declares the back-end endpoints as Retrofit suspend functions: each request runs when the call
 * is awaited in a coroutine, its body is turned into the return type by the Retrofit instance's
 * converter, and a non-2xx status throws HttpException instead of returning. The paths are
 * relative, so they resolve against the base URL of the Retrofit instance that builds the service.
 */
package api

import com.solrelin.android.firebase.api.model.EventEntity
import com.solrelin.android.firebase.api.model.PromoterEntity
import com.solrelin.android.firebase.api.model.request.BookmarkRequest
import com.solrelin.android.firebase.api.model.request.ClaimRequest
import com.solrelin.android.firebase.api.model.request.EventRequest
import com.solrelin.android.firebase.api.model.request.EventSuggestionRequest
import com.solrelin.android.firebase.api.model.request.FollowRequest
import com.solrelin.android.firebase.api.model.request.PromoterEditRequest
import com.solrelin.android.firebase.api.model.request.PromoterFormRequest
import com.solrelin.android.firebase.api.model.request.SaveUserRequest
import com.solrelin.android.firebase.api.model.request.TrelloCardRequest
import com.solrelin.android.firebase.api.model.request.UpdateEmailPreferenceRequest
import com.solrelin.android.firebase.api.model.request.UpdateEmailRequest
import com.solrelin.android.firebase.api.model.request.UpdateNameRequest
import com.solrelin.android.firebase.api.model.request.UpdateUserRequest
import com.solrelin.android.firebase.api.model.response.BaseResponse
import com.solrelin.android.firebase.api.model.BusinessesResponse
import com.solrelin.android.firebase.api.model.response.EventsAndVenuesResponse
import com.solrelin.android.firebase.api.model.response.EventsResponse
import com.solrelin.android.firebase.api.model.response.PromoterDetailsResponse
import com.solrelin.android.firebase.api.model.response.PromoterResponse
import com.solrelin.android.firebase.api.model.response.SaveEventResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The app's REST back-end (events, promoters, bookmarks, follows and the signed-in user's account).
 * Every call carries the Firebase ID token and App Check token added by appcheck.auth.AuthInterceptor.
 */
interface ApiService {

    /**
     * Returns the whole event list; the call has no paging or filter parameters.
     */
    @GET("events")
    suspend fun getEvents(): EventsResponse

    @GET("events/upcoming")
    suspend fun getUpcomingEvents(): EventsResponse

    /**
     * Retrofit URL-encodes the query, so "live jazz" is sent as q=live%20jazz.
     */
    @GET("events/search")
    suspend fun searchEvents(@Query("q") query: String): EventsResponse

    /**
     * The id is encoded into a single path segment, so a slash in it is sent as %2F rather than
     * adding a path level; the entity comes back without a wrapper.
     */
    @GET("events/{id}")
    suspend fun getEvent(@Path("id") eventId: String): EventEntity

    /**
     * Create and update send the same EventRequest to the same path and differ only in POST versus
     * PUT, so an update has to name its event inside the request body.
     */
    @POST("events")
    suspend fun createEvent(@Body request: EventRequest): SaveEventResponse

    @PUT("events")
    suspend fun updateEvent(@Body request: EventRequest): SaveEventResponse

    /** The promoters the signed-in user follows. */
    @GET("promoters")
    suspend fun getPromoters(): PromoterResponse

    /**
     * The bare promoter entity; the details call below returns its own response type for the same
     * id.
     */
    @GET("promoters/{id}")
    suspend fun getPromoter(@Path("id") promoterId: String): PromoterEntity

    @GET("promoters/{id}/details")
    suspend fun getPromoterDetails(@Path("id") promoterId: String): PromoterDetailsResponse

    @PUT("promoters")
    suspend fun editPromoter(@Body request: PromoterEditRequest): BaseResponse

    @POST("promoters/form")
    suspend fun submitPromoterForm(@Body request: PromoterFormRequest): BaseResponse

    /**
     * All five query parameters are required; Retrofit sends each value's toString, so a latitude
     * of 40.7 is sent as latitude=40.7.
     */
    @GET("businesses")
    suspend fun getNearbyBusinesses(
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("day") day: Int,
        @Query("starts_at") startsAt: Long,
        @Query("hours") hours: String
    ): BusinessesResponse

    @GET("nearby")
    suspend fun getEventsAndVenues(
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double
    ): EventsAndVenuesResponse

    /**
     * Bookmarks come back in the same EventsResponse shape as the event lists.
     */
    @GET("bookmarks")
    suspend fun getBookmarks(): EventsResponse

    @POST("bookmarks")
    suspend fun addBookmark(@Body request: BookmarkRequest): BaseResponse

    @HTTP(method = "DELETE", path = "bookmarks", hasBody = true)
    suspend fun removeBookmark(@Body request: BookmarkRequest): BaseResponse

    @POST("follows")
    suspend fun followUser(@Body request: FollowRequest): BaseResponse

    /**
     * Uses the same pattern as removeBookmark: the follow target travels in the DELETE body.
     */
    @HTTP(method = "DELETE", path = "follows", hasBody = true)
    suspend fun unfollowUser(@Body request: FollowRequest): BaseResponse

    @POST("users")
    suspend fun saveUser(@Body request: SaveUserRequest): BaseResponse

    @PUT("users")
    suspend fun updateUser(@Body request: UpdateUserRequest): BaseResponse

    @PUT("users/name")
    suspend fun updateName(@Body request: UpdateNameRequest): BaseResponse

    @PUT("users/email")
    suspend fun updateEmail(@Body request: UpdateEmailRequest): BaseResponse

    @PUT("users/email-preference")
    suspend fun updateEmailPreference(@Body request: UpdateEmailPreferenceRequest): BaseResponse

    /**
     * Takes no id or body, so the request alone decides which account is deleted.
     */
    @DELETE("users")
    suspend fun deleteAccount(): BaseResponse

    @POST("suggestions")
    suspend fun suggestEvent(@Body request: EventSuggestionRequest): BaseResponse

    @POST("claims")
    suspend fun claimBusiness(@Body request: ClaimRequest): BaseResponse

    @POST("feedback")
    suspend fun sendFeedback(@Body request: TrelloCardRequest): BaseResponse
}
