package logging

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

/**
 * Sends info, warning and error lines to Crashlytics as breadcrumbs, and records the throwable
 * of an error line. Verbose and debug lines are left out.
 */
class CrashlyticsTree(private val crashlytics: FirebaseCrashlytics) : Timber.Tree() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        if (priority < Log.INFO) return
        // A tag is put in front of the breadcrumb, e.g. "Auth: expired".
        crashlytics.log(if (tag.isNullOrEmpty()) message else "$tag: $message")
        // Only ERROR and ASSERT record the throwable; a warning's throwable is dropped.
        if (t != null && priority >= Log.ERROR) crashlytics.recordException(t)
    }
}
