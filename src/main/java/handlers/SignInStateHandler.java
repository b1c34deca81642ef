package handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Data-binding callback for the sign-in button's retry action: invoking it calls the binding with
 * the id of the bound expression it stands for.
 */
public final class SignInStateHandler implements Function0<Unit> {
    private final RetryListener listener;
    private final int sourceId;

    /**
     * The same sourceId is passed back on every invoke, so one listener can tell its bindings
     * apart.
     */
    public SignInStateHandler(RetryListener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public Unit invoke() {
        // The listener's return value is dropped and Unit is always returned.
        listener.onRetry(sourceId);
        return Unit.INSTANCE;
    }

    public interface RetryListener {
        Unit onRetry(int sourceId);
    }
}
