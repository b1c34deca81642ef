/*
 * Keeps at most one running Firebase trace per Trace value, in a map guarded by the instance lock;
 * stopping a trace that is not running does nothing.
 */
package analytics

import com.google.firebase.perf.FirebasePerformance

/** Times named sections with Firebase Performance traces; stop ends the trace start began. */
class PerformanceTracker(private val performance: FirebasePerformance) {
    enum class Trace(val traceName: String) {
        APP_CHECK_TOKEN("app_check_token"),
        AUTH_TOKEN("auth_token"),
        EVENTS_NEARBY("events_nearby"),
    }

    private val running = mutableMapOf<Trace, com.google.firebase.perf.metrics.Trace>()

    @Synchronized
    fun start(trace: Trace) {
        // Starting a trace that is already running ends the old one here, so its span closes at
        // this call.
        running.remove(trace)?.stop()
        running[trace] = performance.newTrace(trace.traceName).also { it.start() }
    }

    @Synchronized
    fun stop(trace: Trace) {
        running.remove(trace)?.stop()
    }
}
