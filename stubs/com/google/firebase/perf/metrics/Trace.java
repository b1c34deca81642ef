// Stand-in for Firebase Performance's Trace (not served): a named timed section with counters and
// attributes, recorded by FirebasePerformance when stopped.
package com.google.firebase.perf.metrics;

import com.google.firebase.perf.FirebasePerformance;

import java.util.HashMap;
import java.util.Map;

public class Trace {
    private final String name;
    private final FirebasePerformance owner;
    private final Map<String, Long> metrics = new HashMap<>();
    private final Map<String, String> attributes = new HashMap<>();
    private long startNanos = -1;
    private long durationNanos = -1;

    public Trace(String name, FirebasePerformance owner) {
        this.name = name;
        this.owner = owner;
    }

    public String getName() {
        return name;
    }

    public synchronized void start() {
        if (startNanos < 0) startNanos = System.nanoTime();
    }

    public synchronized void stop() {
        if (startNanos < 0 || durationNanos >= 0) return;
        durationNanos = System.nanoTime() - startNanos;
        owner.record(this);
    }

    public synchronized void putMetric(String metricName, long value) {
        metrics.put(metricName, value);
    }

    public synchronized void incrementMetric(String metricName, long by) {
        metrics.put(metricName, getLongMetric(metricName) + by);
    }

    public synchronized long getLongMetric(String metricName) {
        Long value = metrics.get(metricName);
        return value == null ? 0L : value;
    }

    /**
     * Any attribute is stored without checks here, whereas Firebase Performance validates
     * attribute names and values and caps the number of custom attributes, dropping those that
     * break its limits.
     */
    public synchronized void putAttribute(String attribute, String value) {
        attributes.put(attribute, value);
    }

    public synchronized String getAttribute(String attribute) {
        return attributes.get(attribute);
    }

    /** -1 while running or never started. */
    public synchronized long getDurationMillis() {
        return durationNanos < 0 ? -1 : durationNanos / 1_000_000L;
    }
}
