package requests

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import firebase.Result
import okhttp3.ResponseBody

/** Runs a remote call and reads its JSON body as a map; whatever it throws becomes a Failure. */
class RequestDispatcher(private val moshi: Moshi) {

    /**
     * Built once and reused for every dispatch.
     */
    private val adapter = moshi.adapter<Map<String, Any?>>(
        Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)
    )

    suspend fun dispatch(call: suspend () -> ResponseBody): Result<Map<String, Any?>> =
        try {
            // use closes the body even when parsing throws. A JSON null becomes an empty map, and
            // non-object JSON becomes a Failure.
            Result.Success(call().use { adapter.fromJson(it.string()) }.orEmpty())
        } catch (e: Exception) {
            Result.Failure(e)
        }
}
