package app.components;

import android.os.Trace;

/**
 * Opens and closes a named systrace section around a component's creation.
 */
final class ComponentTrace {

    private ComponentTrace() {
    }

    /**
     * Every begin needs exactly one end, called on the same thread.
     */
    static void begin(String tag) {
        Trace.beginSection(tag);
    }

    static void end() {
        Trace.endSection();
    }
}
