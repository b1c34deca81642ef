package app.util;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.Semaphore;

class ThrottledExecutor implements Executor {
    private final Semaphore semaphore;
    private final Executor  delegate;

    /**
     * Permits caps how many tasks run on the delegate at once; a count of zero routes every task
     * to the caller.
     */
    ThrottledExecutor(int permits, Executor delegate) {
        semaphore = new Semaphore(permits);
        this.delegate = delegate;
    }

    /**
     * The permit is returned whether or not the task throws.
     */
    private void runAndRelease(Runnable runnable) {
        try {
            runnable.run();
        }
        finally {
            semaphore.release();
        }
    }

    @Override
    public void execute(Runnable runnable) {
        // A permit is taken before handing off and released once the task finishes, so the pool
        // never holds more than the permit count.
        if (semaphore.tryAcquire()) {
            try {
                delegate.execute(() -> runAndRelease(runnable));
                return;
            }
            catch (RejectedExecutionException exception) {
                // The delegate refused the task, so the permit goes back before the caller's
                // thread runs it.
                semaphore.release();
            }
        }
        // Runs the task on the calling thread when no permit is free or the delegate rejects it
        runnable.run();
    }
}
