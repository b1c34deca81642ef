/*
 * Counts started activities through registered lifecycle callbacks. It flips isInForeground when
 * the count goes from 0 to 1 or from 1 to 0, and logs each change. prepare resets the count, and
 * observe replaces any earlier registration.
 */
package lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import timber.log.Timber

/**
 * Follows whether the app has a started activity, and logs each move to the foreground or the
 * background.
 */
object AppLifecycle {
    @Volatile
    var isInForeground = false
        private set

    private var startedActivities = 0
    private var callbacks: Application.ActivityLifecycleCallbacks? = null

    @JvmStatic
    fun prepare() {
        startedActivities = 0
        isInForeground = false
    }

    @JvmStatic
    fun observe(application: Application) {
        // Unregistering the previous observer first stops a second observe call from counting each
        // start twice.
        callbacks?.let { application.unregisterActivityLifecycleCallbacks(it) }
        val observer = object : Application.ActivityLifecycleCallbacks {
            override fun onActivityStarted(activity: Activity) {
                // Post-increment: only the start that finds the count at 0 moves the app to the
                // foreground. For example, A starts (0→1, foreground), then B starts (1→2).
                if (startedActivities++ == 0) moved(true)
            }

            override fun onActivityStopped(activity: Activity) {
                // Continuing the example, A stops (2→1) and B stops (1→0, background). The >0
                // guard keeps an unmatched stop from taking the count below zero.
                if (startedActivities > 0 && --startedActivities == 0) moved(false)
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        }
        callbacks = observer
        application.registerActivityLifecycleCallbacks(observer)
    }

    private fun moved(foreground: Boolean) {
        isInForeground = foreground
        Timber.tag("AppLifecycle").i(if (foreground) "app in foreground" else "app in background")
    }
}
