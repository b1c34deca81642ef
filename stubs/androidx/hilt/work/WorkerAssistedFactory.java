// Stand-in for androidx.hilt.work.WorkerAssistedFactory (hilt-work is not served): builds one
// worker with its injected collaborators.
package androidx.hilt.work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public interface WorkerAssistedFactory<T extends ListenableWorker> {
    T create(Context appContext, WorkerParameters workerParameters);
}
