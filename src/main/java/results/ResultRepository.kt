package results

import eventsource.EventsRepository
import firebase.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging2.ResultLogger
import video.VideoItem

/** Looks up a promoter's YouTube channel for a live video; the outcome is logged. */
class ResultRepository(
    private val eventsRepository: EventsRepository,
    private val resultLogger: ResultLogger
) {
    /**
     * Runs on Dispatchers.IO. The result is logged, then returned unchanged, failures included.
     */
    suspend fun search(channelId: String): Result<VideoItem?> = withContext(Dispatchers.IO) {
        val result = eventsRepository.findLiveVideo(channelId)
        resultLogger.logResult(TAG, result)
        result
    }

    companion object {
        private val TAG = ResultRepository::class.java.simpleName
    }
}
