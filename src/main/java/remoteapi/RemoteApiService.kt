package remoteapi

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Query

/** YouTube Data API (v3): live broadcasts of a channel. The API key is added by remoteauth.RemoteInterceptor. */
interface RemoteApiService {

    /**
     * Only channelId is required; the defaults limit results to videos that are live now.
     */
    @GET("search")
    suspend fun searchLive(
        @Query("channelId") channelId: String,
        @Query("part") part: String = "snippet",
        @Query("eventType") eventType: String = "live",
        @Query("type") type: String = "video"
    ): ResponseBody
}
