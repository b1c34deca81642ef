/*
 * Keeps the current user's Result in a StateFlow that starts as Result.Empty. loadUser collects
 * the use case's flow for a uid, logs each emission under the USER event and pushes it into
 * userFlow; it suspends until that source flow completes. publishUser resets the state to Empty.
 */
package app.user

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsLogger
import app.business.model.Result
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import id.GetUserUseCase

class CurrentUserRepository(private val currentUserUseCase: GetUserUseCase, private val logging: AnalyticsLogger) {

    /**
     * Public and mutable, so other code can emit into it; user exposes the same flow read-only.
     */
    val userFlow = MutableStateFlow<Result>(Result.Empty)

    val user: StateFlow<Result>
        get() = userFlow

    suspend fun loadUser(uid: String) {
        currentUserUseCase.loadUser(GetUserUseCase.UidParams(uid)).collect(
            FlowCollector<Result> { result: Result ->
                logging.logTaggedMessage(TAG, "flow emitting user: $result", AnalyticsEvent.USER)
                userFlow.emit(result)
            }
        )
    }

    suspend fun publishUser() {
        userFlow.emit(Result.Empty)
    }

    companion object {
        private val TAG = CurrentUserRepository::class.java.simpleName
    }

}
