/*
 * Wraps a suspending back-end call so that any exception becomes a Result.Failure, except
 * coroutine cancellation, which is rethrown so that cancelling still works.
 */
package errors

import com.solrelin.android.firebase.api.model.response.BaseResponse
import com.squareup.moshi.Moshi
import firebase.Result
import retrofit2.HttpException
import kotlin.coroutines.cancellation.CancellationException

/**
 * Runs a back-end call and turns what it throws into a Result.Failure. For an HTTP error the
 * message is the error body's "message" when the back-end sent one.
 */
class ErrorMapper(private val moshi: Moshi) {

    suspend fun <T> execute(call: suspend () -> T): Result<T> =
        try {
            Result.Success(call())
        } catch (e: HttpException) {
            // When the error body has no parsable message, Retrofit's HTTP status message is used;
            // the original exception stays as the cause.
            Result.Failure(Exception(errorMessage(e) ?: e.message(), e))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.Failure(e)
        }

    private fun errorMessage(e: HttpException): String? =
        try {
            e.response()?.errorBody()?.string()?.let { moshi.adapter(BaseResponse::class.java).fromJson(it)?.message }
        } catch (ignored: Exception) {
            null
        }
}
