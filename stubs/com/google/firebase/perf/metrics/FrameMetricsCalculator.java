// Stand-in for Firebase Performance's FrameMetricsCalculator (not served): the frame counts value.
package com.google.firebase.perf.metrics;

/**
 * Only the value class; the library's frame-counting methods are absent.
 */
public class FrameMetricsCalculator {
    public static class PerfFrameMetrics {
        private final int totalFrames;
        private final int slowFrames;
        private final int frozenFrames;

        public PerfFrameMetrics(int totalFrames, int slowFrames, int frozenFrames) {
            this.totalFrames = totalFrames;
            this.slowFrames = slowFrames;
            this.frozenFrames = frozenFrames;
        }

        public int getTotalFrames() {
            return totalFrames;
        }

        public int getSlowFrames() {
            return slowFrames;
        }

        public int getFrozenFrames() {
            return frozenFrames;
        }
    }
}
