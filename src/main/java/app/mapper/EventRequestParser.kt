package app.mapper

import com.solrelin.android.firebase.api.model.request.EventRequest
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/** Reads back the EventRequest JSON that EventMapper.toJson wrote into a worker's input. */
object EventRequestParser {
    fun parse(json: String): EventRequest? =
        try {
            Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(EventRequest::class.java).fromJson(json)
        } catch (e: Exception) {
            // Malformed or mismatched JSON gives null instead of throwing, so callers must handle
            // null.
            null
        }
}
