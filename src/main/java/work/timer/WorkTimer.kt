/*
 * Arms a timeout per StartStopToken. start schedules launcher.stopWork(token, 3) to run after
 * timeoutMs, ninety minutes by default. It also records the runnable so that cancel can unschedule
 * it before it runs.
 */
package work.timer

import androidx.work.RunnableScheduler
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkLauncher
import java.util.concurrent.TimeUnit

/**
 * Schedules a delayed launcher call for each started token; cancelling a token removes
 * its pending call.
 */
class WorkTimer @JvmOverloads constructor(
    private val runnableScheduler: RunnableScheduler,
    private val launcher: WorkLauncher,
    private val timeoutMs: Long = TimeUnit.MINUTES.toMillis(90)
) {

    private val lock = Any()
    /**
     * Guarded by lock, while the scheduler calls happen outside it. Cancelling a token that is
     * absent from the map does nothing.
     */
    private val tracked = mutableMapOf<StartStopToken, Runnable>()

    fun cancel(token: StartStopToken) {
        val runnable = synchronized(lock) { tracked.remove(token) }
        if (runnable != null) {
            runnableScheduler.cancel(runnable)
        }
    }

    fun start(token: StartStopToken) {
        val runnable = Runnable { launcher.stopWork(token, 3) }
        synchronized(lock) { tracked.put(token, runnable) }
        runnableScheduler.scheduleWithDelay(timeoutMs, runnable)
    }
}
