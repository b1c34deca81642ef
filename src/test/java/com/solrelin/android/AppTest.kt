package com.solrelin.android

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import com.google.firebase.auth.FirebaseAuth
import androidx.datastore.preferences.core.edit
import app.storage.AppDataStore
import org.junit.Before
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Starts the backend stand-in before the app is created; each test starts from the seed data with
 * no accounts and nobody signed in.
 */
abstract class AppTest {
    protected val app: SolreLinApp get() = ApplicationProvider.getApplicationContext()

    @Before
    fun freshState() {
        FirebaseAuth.reset()
        Backend.reset()
    }

    protected inline fun <reified T : Activity> launch(intent: Intent? = null): T =
        Robolectric.buildActivity(T::class.java, intent).setup().get()

    /** Runs the main looper until [done] holds (background work and backend calls included). */
    protected fun waitUntil(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
        }
    }

    /**
     * Empties the app's stored tokens (its DataStore outlives a test, and an earlier user's token is
     * refused); the main looper keeps running meanwhile, as the store may wait on it.
     */
    protected fun forgetStoredTokens() {
        val done = java.util.concurrent.atomic.AtomicBoolean()
        Thread { kotlinx.coroutines.runBlocking { AppDataStore.getDataStore(app).edit { it.clear() } }; done.set(true) }.start()
        val end = System.currentTimeMillis() + 10_000
        while (!done.get() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    protected fun startedActivity(): String? = shadowOf(app).nextStartedActivity?.component?.className

    protected inline fun <reified V : View> Activity.views(): List<V> = allViews(window.decorView).filterIsInstance<V>()

    protected fun allViews(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { allViews(group.getChildAt(it)) } } ?: emptyList())

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            Backend.start()
        }
    }
}
