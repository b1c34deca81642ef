/*
 * Base view model that holds a coroutine exception handler, which prints uncaught failures, and a
 * message stream. Subclasses write messages through getMessagesMutable, while observers read them
 * through getMessagesLiveData.
 */
package app.placepicker;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.CoroutineExceptionHandler;

public class ScopedViewModel extends ViewModel {
    private final CoroutineExceptionHandler scope = new ErrorLoggingHandler(CoroutineExceptionHandler.Key);
    private MutableLiveData messages = new MutableLiveData();
    public final LiveData getMessagesLiveData() {
        return this.messages;
    }

    protected final CoroutineExceptionHandler getScope() {
        return this.scope;
    }

    protected final MutableLiveData getMessagesMutable() {
        return this.messages;
    }
}
