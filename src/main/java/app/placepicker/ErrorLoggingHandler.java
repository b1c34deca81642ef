package app.placepicker;

import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Coroutine exception handler that only prints the stack trace. The exception is not rethrown or
 * reported further.
 */
public final class ErrorLoggingHandler extends dh.a_2 implements CoroutineExceptionHandler {

    public ErrorLoggingHandler(CoroutineExceptionHandler.Key key) {
        super(key);
    }

    @Override
    public void handleException(dh.g_2 context, Throwable exception) {
        exception.printStackTrace();
    }
}
