package state

/**
 * What a request dialog shows: still working (Idle), done (Success, button "Done") or failed
 * (Failure, button "Try again"); the presenter reports it when its button is pressed.
 */
sealed class DialogState {
    /**
     * Idle is a single shared object; Success and Failure carry the message the dialog shows.
     */
    object Idle : DialogState()
    data class Success(val message: String) : DialogState()
    data class Failure(val message: String) : DialogState()
}
