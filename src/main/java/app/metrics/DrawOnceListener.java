package app.metrics;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A OnPreDrawListener that executes the {@code drawRunnable} once the first
 * frame has been drawn. It handles unregistering and registering itself before the first
 * frame draw.
 */
public class DrawOnceListener implements ViewTreeObserver.OnPreDrawListener {

    private final AtomicReference viewRef;
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Runnable to be executed once the first frame is drawn.
     */
    private final Runnable runnable;

    /**
     * Runnable to be executed at the front of the handler queue once the first frame is drawn.
     */
    private final Runnable frontRunnable;

    public static void register(
            View view,
            Runnable drawRunnable,
            Runnable frontOfQueueRunnable) {
        DrawOnceListener vt =
                new DrawOnceListener(view, drawRunnable, frontOfQueueRunnable);
        view.getViewTreeObserver().addOnPreDrawListener(vt);
    }

    private DrawOnceListener(
            View view,
            Runnable drawRunnable,
            Runnable frontOfQueueRunnable) {
        this.viewRef = new AtomicReference(view);
        this.runnable = drawRunnable;
        this.frontRunnable = frontOfQueueRunnable;
    }

    @Override
    public boolean onPreDraw() {
        View view = (View) this.viewRef.getAndSet(null);
        if (view == null) {
            return true;
        } else {
            view.getViewTreeObserver().removeOnPreDrawListener(this);
            this.handler.post(this.runnable);
            this.handler.postAtFrontOfQueue(this.frontRunnable);
            return true;
        }
    }
}
