/*
 * Runs the app under Robolectric from a command line and prints the view tree of the screen it
 * ends on. The BeforeClass hook starts the Backend before the single test. start() takes the
 * launcher intent, or the manifest activity named by the screen property, and adds string extras.
 * It then builds activities in turn for as long as each one finishes after starting another, and
 * prints the visible views of the last one only. main runs the class through JUnitCore and turns
 * the outcome into the exit code.
 */
package com.solrelin.android

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import kotlin.system.exitProcess

/**
 * Starts the app the way a user does: the back-end stand-in, the application from the manifest,
 * then the launcher activity (or -Dscreen=<Activity>, with -Dextras=key=value,...), and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class Launch {
    @Test
    fun start() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        // An absent screen property gives an empty string, which selects the launcher intent; the
        // !! below fails the run if the manifest declares no launcher activity.
        val screen = System.getProperty("screen").orEmpty()
        val intent = if (screen.isEmpty()) {
            context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        } else {
            val activities = context.packageManager
                .getPackageInfo(context.packageName, PackageManager.GET_ACTIVITIES).activities.orEmpty()
            // Matches either the simple-name suffix or the full class name, so both ActivityMap
            // and its qualified name work; if two packages share a simple name, the first one
            // listed wins.
            val name = activities.map { it.name }.firstOrNull { it.endsWith(".$screen") || it == screen }
                ?: error("no activity $screen in the manifest: ${activities.joinToString { it.name }}")
            Intent().setClassName(context, name)
        }
        // Each comma-separated item is split at its first '=', so extras=a=b=c gives key a and
        // value "b=c"; items without '=' are skipped, and every value is put as a String.
        System.getProperty("extras").orEmpty().split(',').filter { '=' in it }.forEach {
            intent.putExtra(it.substringBefore('='), it.substringAfter('='))
        }
        // A screen that hands over to another at once (the map without a signed-in user opens the
        // welcome screen) is followed, as the user would see it.
        var next: Intent? = intent
        while (next != null) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(next.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(type, next).setup().get()
            // Idling the main looper runs posted work, so redirects started from callbacks are
            // queued before the check below.
            shadowOf(Looper.getMainLooper()).idle()
            println("screen: ${activity.javaClass.simpleName}" + if (activity.isFinishing) " (finished)" else "")
            // nextStartedActivity takes the intent off the queue; it is followed only if this
            // activity is finishing, so a screen that starts another but stays open is printed and
            // ends the loop.
            next = shadowOf(context).nextStartedActivity?.takeIf { activity.isFinishing && it.component != null }
            if (next == null) print(activity.window.decorView, "")
        }
        // Only the latest toast of the whole run is reported, not one per screen.
        ShadowToast.getTextOfLatestToast()?.let { println("toast: $it") }
    }

    /**
     * Walks the tree depth-first, indenting two spaces per level; a view that is not VISIBLE is
     * skipped together with its whole subtree.
     */
    private fun print(view: View, indent: String) {
        if (view.visibility != View.VISIBLE) return
        // Ids of zero or below, such as View.NO_ID (-1), are not looked up; runCatching yields
        // null for ids that have no resource entry name.
        val id = if (view.id > 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }
        // A view with neither an id name nor text is not printed, but its children are still
        // visited.
        if (id != null || text != null) {
            println("$indent${view.javaClass.simpleName}" + (id?.let { " #$it" } ?: "") + (text?.let { " \"$it\"" } ?: ""))
        }
        if (view is ViewGroup) (0 until view.childCount).forEach { print(view.getChildAt(it), "$indent  ") }
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            println("back-end stand-in: ${Backend.start()}")
        }

        @JvmStatic
        fun main(args: Array<String>) {
            // Failure traces go to stderr and the exit code is 1 on any failure, so a calling
            // script can tell the outcome.
            val result = JUnitCore.runClasses(Launch::class.java)
            result.failures.forEach { System.err.println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
