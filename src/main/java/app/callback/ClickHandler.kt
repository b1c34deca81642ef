package app.callback

import android.view.View

/**
 * Data-binding click callback: forwards a view click to the binding together with the id of the
 * bound expression it stands for.
 */
class ClickHandler private constructor(
    private val sourceId: Int,
    private val dispatch: (Int, View?) -> Unit
) : View.OnClickListener {

    /**
     * Both constructors reduce to one dispatch lambda, so onClick never branches on listener type.
     */
    constructor(listener: ClickListener, sourceId: Int) :
        this(sourceId, { id, view -> listener.onClick(id, view) })

    constructor(listener: Listener, sourceId: Int) :
        this(sourceId, { id, view -> listener._internalCallbackOnClick(id, view) })

    override fun onClick(view: View?) {
        // The view, which may be null, is forwarded unchanged with the fixed sourceId.
        dispatch(sourceId, view)
    }

    interface ClickListener {
        fun onClick(sourceId: Int, view: View?)
    }

    interface Listener {
        fun _internalCallbackOnClick(sourceId: Int, view: View?)
    }
}
