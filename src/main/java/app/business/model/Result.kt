/*
 * Closed set of load states: idle, loading, failure, empty, or untyped data.
 */
package app.business.model

sealed class Result {
    object Idle: Result()
    object Loading: Result()
    data class Exception(val exception: kotlin.Exception): Result()
    object Empty: Result()
    data class Ok(val data: Any): Result()

}
