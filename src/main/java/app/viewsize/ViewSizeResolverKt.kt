/*
 * Resolves a view's size as a Size, suspending until a draw pass provides one if needed. awaitSize
 * first calls computeSize, which derives each side from the layout params minus padding and falls
 * back to the view's current size. If either side is unresolved, a pre-draw listener retries on
 * each pass, resumes the coroutine once and then removes itself. Cancellation also removes the
 * listener. WRAP_CONTENT sides come out as Dimension.Undefined.
 */
package app.viewsize

import android.view.ViewGroup
import android.view.ViewTreeObserver
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

private fun removePreDrawListenerSafely(
    resolver: ViewSizeResolver,
    viewTreeObserver: ViewTreeObserver,
    listener: ViewTreeObserver.OnPreDrawListener
) {
    // Removing a listener from a dead observer would throw, so the view's current observer is used
    // instead.
    if (viewTreeObserver.isAlive) {
        viewTreeObserver.removeOnPreDrawListener(listener)
    } else {
        resolver.view.viewTreeObserver.removeOnPreDrawListener(listener)
    }
}

private fun getSize(resolver: ViewSizeResolver): Size? = computeSize(resolver)

private fun computeSize(resolver: ViewSizeResolver): Size? {
    // A null on either side makes the whole size null, which tells the caller to wait for a draw
    // pass.
    val widthInt = getWidthDimension(resolver) ?: return null
    val heightInt = getHeightDimension(resolver) ?: return null
    return Size(widthInt, heightInt)
}

private fun getWidthDimension(resolver: ViewSizeResolver): Dimension? {
    val viewWidth = resolver.view.width
    val params = resolver.view.layoutParams
    // Missing params count as MATCH_PARENT, which is negative, so the view's own width decides.
    val paramWidth = params?.width ?: ViewGroup.LayoutParams.MATCH_PARENT
    // Paddings are subtracted only when the resolver asks for them.
    val paddingX = if (resolver.usePaddings()) {
        resolver.view.paddingLeft + resolver.view.paddingRight
    } else 0
    return calculateDimension(resolver, paramWidth, viewWidth, paddingX)
}

private fun getHeightDimension(resolver: ViewSizeResolver): Dimension? {
    val viewHeight = resolver.view.height
    val params = resolver.view.layoutParams
    val paramHeight = params?.height ?: ViewGroup.LayoutParams.MATCH_PARENT
    val paddingY = if (resolver.usePaddings()) {
        resolver.view.paddingTop + resolver.view.paddingBottom
    } else 0
    return calculateDimension(resolver, paramHeight, viewHeight, paddingY)
}

private fun calculateDimension(
    resolver: ViewSizeResolver,
    paramSize: Int,
    viewSize: Int,
    paddingSize: Int
): Dimension? {
    return when (paramSize) {
        // A wrap-content side has no fixed size to report, so it stays undefined instead of
        // waiting.
        ViewGroup.LayoutParams.WRAP_CONTENT -> {
            Dimension.Undefined
        }

        else -> {
            // Prefer the size from the layout params, then fall back to the view's current size
            val givenSize = paramSize - paddingSize
            // Example: params 200 with paddings 10 and 10 gives 180. MATCH_PARENT (-1) goes
            // negative, so a view 300 wide gives 280, and a view not yet laid out (width 0) gives
            // null.
            if (givenSize > 0) {
                pxDimension(givenSize)
            } else {
                if (viewSize - paddingSize > 0) pxDimension(viewSize - paddingSize)
                else null
            }
        }
    }
}

suspend fun ViewSizeResolver.awaitSize(): Size = awaitSizeSuspend(this)

private suspend fun awaitSizeSuspend(
    resolver: ViewSizeResolver
): Size {

    // This fast path returns without suspending when both sides are already known.
    val size = computeSize(resolver)

    if (size != null) {
        // If the size is resolved immediately, return it without suspending
        return size
    }

    // Otherwise, wait for the size to resolve on the view's ViewTreeObserver
    return suspendCancellableCoroutine { continuation ->

        val observer = resolver.view.viewTreeObserver
        val preDrawListener = object : ViewTreeObserver.OnPreDrawListener {

            // Ensures the continuation is resumed at most once, even if onPreDraw fires again.
            private var resumed = false

            override fun onPreDraw(): Boolean {
                val size = getSize(resolver)
                if (size != null) {
                    // The observer that called onPreDraw may be dead.
                    removePreDrawListener(resolver, observer, this)
                    if (!resumed) {
                        resumed = true
                        continuation.resume(size)
                    }
                }
                // Returning true lets the current draw proceed whether or not the size was found.
                return true
            }
        }

        // The captured observer is kept for removal, so its liveness can be checked later.
        observer.addOnPreDrawListener(preDrawListener)

        // Remove the listener if the coroutine is cancelled
        continuation.invokeOnCancellation {
            removePreDrawListener(resolver, observer, preDrawListener)
        }
    }
}

private fun removePreDrawListener(
    resolver: ViewSizeResolver,
    observer: ViewTreeObserver,
    listener: ViewTreeObserver.OnPreDrawListener
) {
    // Both the listener and the cancellation handler go through this path.
    removePreDrawListenerSafely(resolver, observer, listener)
}
