package app.callback

/**
 * Data-binding callback for a no-argument action: invoking it calls the binding with the id of
 * the bound expression it stands for.
 */
class ActionHandler(
    private val listener: ActionListener,
    private val sourceId: Int
) : () -> Unit {

    override fun invoke() {
        // The result is ignored; sourceId tells the binding which expression fired.
        listener.onCreateLoading(sourceId)
    }

    interface ActionListener {
        fun onCreateLoading(sourceId: Int): Unit?
    }
}
