/*
 * Coroutine exception handler that prints each uncaught exception's stack trace to standard error.
 * The constructor takes the context key; ScopedViewModel passes CoroutineExceptionHandler.Key.
 */
package app.placepicker;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ErrorLoggingHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    public ErrorLoggingHandler(CoroutineExceptionHandler.Key key) {
        super(key);
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        exception.printStackTrace();
    }
}
