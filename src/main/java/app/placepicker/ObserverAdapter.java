package app.placepicker;

import androidx.lifecycle.Observer;

import lh.l_2;

import mh.i_2;
import mh.o_2;

import zg.c_2;

/**
 * Wraps a function as a LiveData Observer. Equality and hash follow the wrapped function, so two
 * adapters around the same function compare equal.
 */
final class ObserverAdapter implements Observer, i_2 {
    ObserverAdapter(l_2 function) {
        this.function = function;
    }
    private final l_2 function;

    @Override
    public final c_2 a() {
        return this.function;
    }

    @Override
    public final void onChanged(Object t) {
        function.invoke(t);
    }

    @Override
    public final boolean equals(Object o) {
        // Only objects that are both an Observer and an i_2 can be equal. They compare by the
        // functions that a() returns.
        return o instanceof Observer && o instanceof i_2 ? o_2.b(a(), ((i_2) o).a()) : false;
    }

    @Override
    public final int hashCode() {
        return a().hashCode();
    }
}
