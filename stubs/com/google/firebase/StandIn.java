// Stand-in support for Firebase (not served): runs an operation at once and hands back a
// completed play-services Task holding its result or its exception.
package com.google.firebase;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;

public final class StandIn {
    private StandIn() {
    }

    public static <T> Task<T> task(Callable<T> operation) {
        try {
            return Tasks.forResult(operation.call());
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }
}
