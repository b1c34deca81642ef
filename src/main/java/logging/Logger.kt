/*
 * Implements AnalyticsLogger on top of Timber. Every public method funnels into the private log
 * with a level, an optional Timber tag, a throwable, a message and event tags. log formats these
 * into a single line prefixed with "---> [vdx]". The level an override uses does not always follow
 * its name, so check each delegation before relying on it.
 */
package logging

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsLogger
import timber.log.Timber

class Logger :
  AnalyticsLogger {

  companion object{

  }

  private enum class LogLevel {
    VERBOSE,
    INFO,
    DEBUG,
    WARN,
    ERROR
  }

  private fun joinTags(tags: List<AnalyticsEvent>): String {
    // Each event becomes its lowercased name in brackets, joined by spaces; an empty list gives an
    // empty string.
    return tags.joinToString(" ") { "[${it.name.lowercase()}]" }.trim()
  }

  private fun log(level: LogLevel, tag: String?, throwable: Throwable?, message: String, tags: List<AnalyticsEvent>) {
    val joinedTags = joinTags(tags)
    // Only a null tag falls back to asTree, and any non-null tag is passed to Timber.tag.
    val logger = tag?.let { Timber.tag(it) } ?: Timber.asTree()
    when (level) {
      // trim removes outer spaces only, so with no tags the message still follows a double space,
      // as in "---> [vdx]  hello".
      LogLevel.VERBOSE -> logger.v("---> [vdx] $joinedTags $message".trim())
      LogLevel.INFO -> logger.i("---> [vdx] $joinedTags $message".trim())
      LogLevel.DEBUG -> logger.d("---> [vdx] $joinedTags $message".trim())
      // Only WARN and ERROR forward the throwable to Timber.
      LogLevel.WARN -> logger.w( throwable,"---> [vdx] $joinedTags $message".trim())
      LogLevel.ERROR -> logger.e(throwable,"---> [vdx] $joinedTags $message".trim())
    }
  }
  override fun logTaggedEvent(tag: String?, msg: String, vararg tags: AnalyticsEvent) {
        log(
          level = LogLevel.DEBUG,
          tag = tag,
          throwable = null,
          message = msg,
          tags = tags.toList(),
        )
  }

  override fun logEvent(msg: String, vararg tags: AnalyticsEvent) {
    // Logs at ERROR with no throwable, not at an informational level.
    logErrorTagged("", null, msg, *tags)
  }

  override fun logTaggedMessage(tag: String?, msg: String, vararg tags: AnalyticsEvent) {
    log(
      level = LogLevel.INFO,
      tag = tag,
      throwable = null,
      message = msg,
      tags = tags.toList(),
    )
  }

  override fun logErrorTagged(tag: String?, t: Throwable?, msg: String, vararg tags: AnalyticsEvent) {
    log(
      level = LogLevel.ERROR,
      tag = tag,
      throwable = t,
      message = msg,
      tags = tags.toList(),
    )
  }



  override fun logThrowable(t: Throwable?, message: String, vararg tags: AnalyticsEvent) {
    // Logs at WARN instead of ERROR.
    warn("", t, message, *tags)
  }

  override fun logMessage(msg: String, vararg tags: AnalyticsEvent) {
    logTaggedMessage("", msg, *tags)
  }

  override fun logException(t: Throwable?, vararg tags: AnalyticsEvent) {
    // The message is empty, so only the throwable and tags carry content.
    logErrorTagged("", t, "", *tags)
  }

  override fun logTaggedInfo(tag: String?, msg: String, vararg tags: AnalyticsEvent) {
    // Logs at WARN despite the name.
    warn(tag, null, msg, *tags)
  }

  override fun logErrorWithTag(tag: String?, t: Throwable?, vararg tags: AnalyticsEvent) {
    logErrorTagged(tag, t, "", *tags)
  }

  override fun logInfo(msg: String, vararg tags: AnalyticsEvent) {
    // Logs at DEBUG.
    logTaggedEvent("", msg, *tags)
  }

  /**
   * warn is public, unlike log, and is the only WARN route, used by logThrowable and
   * logTaggedInfo.
   */
  fun warn(tag: String?, t: Throwable?, message: String, vararg tags: AnalyticsEvent) {
    log(
      level = LogLevel.WARN,
      tag = tag,
      throwable = t,
      message = message,
      tags = tags.toList(),
    )
  }



}
