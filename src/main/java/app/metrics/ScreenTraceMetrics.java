package app.metrics;

import com.google.firebase.perf.metrics.Trace;

import ra.a_2;
import app.metrics.b_2;

/**
 * Stores screen trace frame related metrics. This is just a wrapper class that writes to {@link
 * Trace}.
 */
public abstract class ScreenTraceMetrics {

    private static final a_2 logger = a_2.e();

    /**
     * Writes specified frame statistics into the given trace metrics.
     *
     * @param trace       trace to which frame stats should be added.
     * @param frameCounts used to write frame metrics.
     * @return {@link Trace} that was updated.
     */
    public static Trace putFrameMetrics(Trace trace, sa.g_2.a_2 frameCounts) {
        if (frameCounts.d() > 0) {
            trace.putMetric(b_2.FRAMES_TOTAL.toString(), frameCounts.d());
        }
        if (frameCounts.c() > 0) {
            trace.putMetric(b_2.FRAMES_SLOW.toString(), frameCounts.c());
        }
        if (frameCounts.b() > 0) {
            trace.putMetric(b_2.FRAMES_FROZEN.toString(), frameCounts.b());
        }

        logger.a(
                "Screen trace: "
                        + trace.f()
                        + ""
                        + frameCounts.d()
                        + ""
                        + frameCounts.c()
                        + ""
                        + frameCounts.b());

        return trace;
    }
}
