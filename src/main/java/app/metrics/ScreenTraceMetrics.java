package app.metrics;

import com.google.firebase.perf.metrics.Trace;

import com.google.firebase.perf.logging.AndroidLogger;
import com.google.firebase.perf.metrics.FrameMetricsCalculator;
import com.google.firebase.perf.util.Constants.CounterNames;

/**
 * Stores screen trace frame related metrics. This is just a wrapper class that writes to {@link
 * Trace}.
 */
public abstract class ScreenTraceMetrics {

    private static final AndroidLogger logger = AndroidLogger.getInstance();

    /**
     * Writes specified frame statistics into the given trace metrics.
     *
     * @param trace       trace to which frame stats should be added.
     * @param frameCounts used to write frame metrics.
     * @return {@link Trace} that was updated.
     */
    public static Trace putFrameMetrics(Trace trace, FrameMetricsCalculator.PerfFrameMetrics frameCounts) {
        if (frameCounts.getTotalFrames() > 0) {
            trace.putMetric(CounterNames.FRAMES_TOTAL.toString(), frameCounts.getTotalFrames());
        }
        if (frameCounts.getSlowFrames() > 0) {
            trace.putMetric(CounterNames.FRAMES_SLOW.toString(), frameCounts.getSlowFrames());
        }
        if (frameCounts.getFrozenFrames() > 0) {
            trace.putMetric(CounterNames.FRAMES_FROZEN.toString(), frameCounts.getFrozenFrames());
        }

        logger.debug(
                "Screen trace: "
                        + trace.getName()
                        + ""
                        + frameCounts.getTotalFrames()
                        + ""
                        + frameCounts.getSlowFrames()
                        + ""
                        + frameCounts.getFrozenFrames());

        return trace;
    }
}
