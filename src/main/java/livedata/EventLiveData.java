package livedata;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * LiveData for one-shot events: each value set is delivered to the observers once, not replayed
 * to an observer that subscribes later (e.g. after a configuration change). Written in Java so
 * that Kotlin keeps the {@code value} property read-write.
 */
public class EventLiveData<T> extends MutableLiveData<T> {
    private final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, value -> {
            // There is one flag for all observers, so only the first one to run receives each
            // value.
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value);
            }
        });
    }

    @Override
    public void setValue(T value) {
        // The flag is set first because super.setValue notifies active observers at once, and they
        // drop any value not flagged as pending.
        pending.set(true);
        super.setValue(value);
    }

    /** Sets the value from any thread. */
    public void post(T value) {
        // postValue ends in setValue on the main thread, which sets the flag.
        postValue(value);
    }
}
