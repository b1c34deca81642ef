package work.timer

import androidx.work.impl.a0_2
import androidx.work.impl.o0_2
import m4.u_2
import java.util.concurrent.TimeUnit

/**
 * Schedules a delayed launcher call for each started token; cancelling a token removes
 * its pending call.
 */
class WorkTimer @JvmOverloads constructor(
    private val runnableScheduler: u_2,
    private val launcher: o0_2,
    private val timeoutMs: Long = TimeUnit.MINUTES.toMillis(90)
) {

    private val lock = Any()
    private val tracked = mutableMapOf<a0_2, Runnable>()

    fun cancel(token: a0_2) {
        // The lock covers only the map; the scheduler call runs outside it.
        val runnable = synchronized(lock) { tracked.remove(token) }
        if (runnable != null) {
            runnableScheduler.b(runnable)
        }
    }

    fun start(token: a0_2) {
        // Each start gets a fresh Runnable, so cancel can only remove the one stored most recently
        // for that token.
        val runnable = Runnable { launcher.c(token, 3) }
        // A repeated start replaces the stored Runnable, but the earlier one stays scheduled and
        // cannot be removed by cancel.
        synchronized(lock) { tracked.put(token, runnable) }
        runnableScheduler.a(timeoutMs, runnable)
    }
}
