/*
 * Declares the analytics logging calls: ten methods that record a label, a message or a throwable,
 * some under a tag, each followed by any number of AnalyticsEvent values.
 */
package app.analytics;

public interface AnalyticsLogger {
    /**
     * The events are varargs, so a caller may pass none, and the implementation then receives an
     * empty array.
     */
    void logTaggedEvent(String tag, String label, AnalyticsEvent... events);
    void logEvent(String label, AnalyticsEvent... events);
    void logTaggedMessage(String tag, String label, AnalyticsEvent... events);
    void logErrorTagged(String tag, Throwable e, String label, AnalyticsEvent... events);
    void logThrowable(Throwable e, String label, AnalyticsEvent... events);
    void logMessage(String label, AnalyticsEvent... events);
    void logException(Throwable e, AnalyticsEvent... events);
    void logTaggedInfo(String tag, String label, AnalyticsEvent... events);
    void logErrorWithTag(String tag, Throwable e, AnalyticsEvent... events);
    void logInfo(String label, AnalyticsEvent... events);
};
