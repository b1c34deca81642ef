/*
 * Holds a process-wide syncing flag, initially false. observe collects forever and reports each
 * value; onSyncEvent turns it on only for Result.Success.
 */
package app.user

import firebase.Result
import kotlinx.coroutines.flow.MutableStateFlow

object SyncStateStore {

    private var syncing = MutableStateFlow(false)

    suspend fun observe(updates: (loading: Boolean) -> Unit): Nothing =
        syncing.collect { currentValue ->
            updates.invoke(currentValue)
        }

    suspend fun setSyncing(value: Boolean) {
        syncing.emit(value)
    }

    suspend fun onSyncEvent(event: Result<*>) {
        when (event) {
            is Result.Success -> setSyncing(true)
            else -> {}
        }
    }
}
