// Stand-in for Firebase Performance Monitoring (not served): hands out traces and keeps every
// stopped trace (name, duration, metrics) in memory; getStoppedTraces() reads them back.
package com.google.firebase.perf;

import com.google.firebase.perf.metrics.Trace;

import java.util.ArrayList;
import java.util.List;

public class FirebasePerformance {
    private static final FirebasePerformance INSTANCE = new FirebasePerformance();
    private final List<Trace> stopped = new ArrayList<>();

    public static FirebasePerformance getInstance() {
        return INSTANCE;
    }

    public Trace newTrace(String name) {
        return new Trace(name, this);
    }

    public static Trace startTrace(String name) {
        Trace trace = INSTANCE.newTrace(name);
        trace.start();
        return trace;
    }

    public synchronized void record(Trace trace) {
        stopped.add(trace);
    }

    public synchronized List<Trace> getStoppedTraces() {
        return new ArrayList<>(stopped);
    }
}
