/*
 * Sends failed Results to an AnalyticsLogger and ignores every other Result. A failure caused by
 * InvalidParameterException is logged as tagged info with its localized message. Any other failure
 * is logged as an error with the exception itself. Tags are copied into a new array before being
 * passed on.
 */
package logging2;

import java.security.InvalidParameterException;
import java.util.Arrays;

import app.analytics.AnalyticsLogger;
import app.analytics.AnalyticsEvent;

import kotlin.jvm.internal.Intrinsics;

import firebase.Result;

public final class ResultLogger {
    private final AnalyticsLogger logger;

    public ResultLogger(AnalyticsLogger analyticsLogger) {
        Intrinsics.checkNotNullParameter(analyticsLogger, "logging");
        this.logger = analyticsLogger;
    }

    public final void logResult(String source, Result result, AnalyticsEvent... tags) {
        Intrinsics.checkNotNullParameter(result, "result");
        Intrinsics.checkNotNullParameter(tags, "tags");
        if (result instanceof Result.Failure) {
            if (((Result.Failure) result).getException() instanceof InvalidParameterException) {
                AnalyticsLogger analyticsLogger = this.logger;
                String localizedMessage = ((InvalidParameterException) ((Result.Failure) result).getException()).getLocalizedMessage();
                // Throws when the exception has no localized message, so that failure is never
                // logged as info.
                Intrinsics.checkNotNullExpressionValue(localizedMessage, "result.exception.localizedMessage");
                analyticsLogger.logTaggedInfo(source, localizedMessage, Arrays.copyOf(tags, tags.length));
                return;
            }
            this.logger.logErrorWithTag(source, ((Result.Failure) result).getException(), Arrays.copyOf(tags, tags.length));
        }
    }
}
