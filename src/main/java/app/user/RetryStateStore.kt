/*
 * Holds a process-wide retrying flag, initially false. observe never returns and reports each
 * value to its callback; onRetryEvent sets the flag only on Result.Success.
 */
package app.user

import firebase.Result
import kotlinx.coroutines.flow.MutableStateFlow

object RetryStateStore {

    private var retrying = MutableStateFlow(false)

    suspend fun observe(updates: (loading: Boolean) -> Unit): Nothing =
        retrying.collect { currentValue ->
            updates.invoke(currentValue)
        }

    suspend fun setRetrying(value: Boolean) {
        retrying.emit(value)
    }

    suspend fun onRetryEvent(event: Result<*>) {
        when (event) {
            is Result.Success -> setRetrying(true)
            else -> {}
        }
    }

}
