/*
 * Turns a use case's Result into a single analytics call. Each public method passes a fixed label
 * to logOutcome, which sends a Success as a tagged event carrying that label and a Failure as a
 * tagged error with its exception. Callers therefore pick the label by choosing the method.
 * logTaggedMessage differs by sending a success's payload text instead of a label. The tags are
 * passed through unchanged in every case.
 */
package app.logging

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsLogger
import firebase.Result

/**
 * Logs the outcome of a use case: a success as a tagged event, a failure as a tagged error with
 * its exception.
 */
class UseCaseLogger(private val logger: AnalyticsLogger) {

    fun log(tag: String?, result: Result<*>, vararg tags: AnalyticsEvent) =
        logOutcome(tag, result, "success", *tags)

    fun logResult(tag: String?, result: Result<*>, vararg tags: AnalyticsEvent) =
        logOutcome(tag, result, "result", *tags)

    fun logSave(tag: String?, result: Result<*>, vararg tags: AnalyticsEvent) =
        logOutcome(tag, result, "saved", *tags)

    fun logRemove(tag: String?, result: Result<*>, vararg tags: AnalyticsEvent) =
        logOutcome(tag, result, "removed", *tags)

    /**
     * listOfNotNull drops a null subject, so logAction(tag, r, PREFERENCE) sends one tag and
     * logAction(tag, r, PREFERENCE, EMAIL) sends two.
     */
    fun logAction(
        tag: String?,
        result: Result<*>,
        actionEvent: AnalyticsEvent,
        subject: AnalyticsEvent? = null
    ) = logOutcome(tag, result, "action", *listOfNotNull(actionEvent, subject).toTypedArray())

    fun logEdit(
        tag: String?,
        result: Result<*>,
        actionEvent: AnalyticsEvent,
        subject: AnalyticsEvent? = null
    ) = logOutcome(tag, result, "edited", *listOfNotNull(actionEvent, subject).toTypedArray())

    /** Logs a success with its payload as the message. */
    fun logTaggedMessage(tag: String?, result: Result<*>, vararg tags: AnalyticsEvent) {
        // The payload goes through toString, so a Success holding Pair(true, "ok") is logged with
        // the message "(true, ok)".
        when (result) {
            is Result.Success -> logger.logTaggedMessage(tag, result.data.toString(), *tags)
            is Result.Failure -> logger.logErrorWithTag(tag, result.exception, *tags)
        }
    }

    private fun logOutcome(tag: String?, result: Result<*>, label: String, vararg tags: AnalyticsEvent) {
        // A Failure never carries the label; its error entry holds only the exception and the
        // tags.
        when (result) {
            is Result.Success -> logger.logTaggedEvent(tag, label, *tags)
            is Result.Failure -> logger.logErrorWithTag(tag, result.exception, *tags)
        }
    }
}
