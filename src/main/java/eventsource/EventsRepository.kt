/*
 * Looks up a channel's live broadcast. The search call runs through RequestDispatcher, a Failure
 * passes through unchanged, and a Success body is parsed into a VideoItem or null.
 */
package eventsource

import firebase.Result
import remoteapi.RemoteApiService
import requests.RequestDispatcher
import video.VideoItem

/** Live videos from the YouTube API. */
class EventsRepository(
    private val api: RemoteApiService,
    private val dispatcher: RequestDispatcher
) {
    /** The channel's current live broadcast, or null when it is not live. */
    suspend fun findLiveVideo(channelId: String): Result<VideoItem?> =
        when (val result = dispatcher.dispatch { api.searchLive(channelId) }) {
            is Result.Success -> Result.Success(toVideoItem(result.data))
            is Result.Failure -> result
        }

    @Suppress("UNCHECKED_CAST")
    private fun toVideoItem(json: Map<String, Any?>): VideoItem? {
        // Only the first search item counts; a missing or empty items list gives null.
        val item = (json["items"] as? List<Map<String, Any?>>)?.firstOrNull() ?: return null
        val videoId = (item["id"] as? Map<String, Any?>)?.get("videoId") as? String ?: return null
        val snippet = item["snippet"] as? Map<String, Any?> ?: emptyMap()
        val thumbnails = snippet["thumbnails"] as? Map<String, Map<String, Any?>> ?: emptyMap()
        // Title and author default to empty. The thumbnail takes "high" before "default": if only
        // default has url u, the result is u, and with neither it is empty.
        return VideoItem(
            url = "https://www.youtube.com/watch?v=$videoId",
            title = snippet["title"] as? String ?: "",
            authorName = snippet["channelTitle"] as? String ?: "",
            thumbnailUrl = (thumbnails["high"] ?: thumbnails["default"])?.get("url") as? String ?: ""
        )
    }
}
