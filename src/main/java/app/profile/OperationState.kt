package app.profile

/**
 * State of a watched Firestore document or profile: Success carries the snapshot (or the mapped
 * profile), Error the failure. Found/NotFound/Failed are the names the document listener uses.
 */
sealed class OperationState {
    object Idle : OperationState()
    object Loading : OperationState()
    data class Success(val data: Any) : OperationState()
    data class Error(val exception: Exception) : OperationState() {
        val message: Exception get() = exception
    }

    companion object {
        fun Found(data: Any): OperationState = Success(data)
        /**
         * NotFound is Idle, so a missing document looks the same as having no result yet.
         */
        val NotFound: OperationState get() = Idle
        fun Failed(exception: Exception): OperationState = Error(exception)
    }
}
