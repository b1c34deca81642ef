package com.solrelin.android

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import androidx.compose.ui.platform.AndroidUiDispatcher
import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import backend.Backend
import com.google.firebase.auth.FirebaseAuth
import app.storage.AppDataStore
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.firebase.firestore.FirestoreStore
import com.solrelin.android.presentation.view.events.detail.ActivityEvent
import extras.EventExtras
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.robolectric.android.controller.ActivityController
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import kotlin.coroutines.ContinuationInterceptor

/**
 * Starts the backend stand-in before the app is created; each test starts from the seed data with
 * no accounts, nobody signed in and no stored tokens.
 */
abstract class AppTest {
    /**
     * The application is created from the manifest; this cast fails if the application class
     * changes.
     */
    protected val app: SolreLinApp get() = ApplicationProvider.getApplicationContext()

    @Before
    fun freshState() {
        // Auth, the backend and the DataStore are reset before any screen opens, so no test sees
        // an earlier test's account or tokens.
        FirebaseAuth.reset()
        Backend.reset()
        freshDataStore()
        animationsOffAndComposeDispatcherFree()
        // Android's package manager names the app's process after its package; Robolectric leaves
        // it null, so WorkManager took this for a secondary process and never ran any work.
        app.applicationInfo.processName = app.packageName
        // WorkManager is a process-wide singleton: give this test's app its own, built from the
        // app's configuration (its worker factory), as WorkManager's own test helper does.
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, app.workManagerConfiguration))
    }

    /**
     * Loading shimmers pulse forever; with animations off (as on a test device) the looper can go idle.
     * A screen closed by an earlier test can leave Compose's UI dispatcher (one per JVM) waiting for a
     * looper message Robolectric dropped, and then nothing recomposes: run its pending work first.
     */
    private fun animationsOffAndComposeDispatcherFree() {
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        // This reads the private dispatchCallback through reflection and runs it once. A Compose
        // version that renames that field breaks every test here.
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor]!!
        (dispatcher.javaClass.getDeclaredField("dispatchCallback").apply { isAccessible = true }.get(dispatcher) as Runnable).run()
    }

    /** Screens a test opened with [open]; closed afterwards so their listeners stop reacting to the next test's store. */
    private val screens = mutableListOf<ActivityController<*>>()

    /**
     * This is the reified shorthand: open<ActivityMap>() with no intent launches that class
     * plainly.
     */
    protected inline fun <reified T : Activity> open(intent: Intent? = null): T = open(T::class.java, intent)

    /**
     * setup() takes the screen through create, start and resume. The controller is kept so
     * closeScreens can tear the screen down.
     */
    protected fun <T : Activity> open(type: Class<T>, intent: Intent?): T =
        Robolectric.buildActivity(type, intent).also { screens += it }.setup().get()

    @After
    fun closeScreens() {
        // Screens close newest first, so screens on top go before those below. runCatching keeps
        // one failing teardown from skipping the rest.
        screens.reversed().forEach { runCatching { it.pause().stop().destroy() } }
    }

    /** Signs up Mia with a profile of the given type; returns her uid. */
    protected fun signInMia(type: String = "user"): String {
        // Creating the account also signs her in. The users document gives the app her name and
        // profile type.
        val user = FirebaseAuth.getInstance().createUserWithEmailAndPassword("mia@example.com", "secret123").result.user!!
        FirestoreStore.set("users", user.uid, mapOf("name" to "Mia", "email" to "mia@example.com", "type" to type))
        return user.uid
    }

    /** Runs the main looper until [done] holds (background work and backend calls included). */
    protected fun waitUntil(what: String, done: () -> Boolean) {
        // This waits up to ten seconds of wall time, polling every 20 ms. The looper is idled
        // before each check so posted work can run.
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            // The deadline is checked after done(), so a condition met right at the deadline still
            // passes.
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
        }
    }

    /**
     * Gives this test's app a DataStore of its own (the app's delegate keeps one per process). The
     * shared one could hang for good: it runs an edit in its caller's context, and an edit that an
     * earlier test's screen began on the main looper was dropped with that looper's queue.
     */
    private fun freshDataStore() {
        // The static delegate is reached through reflection, which ties this code to
        // AppDataStore's private field names.
        val delegate = AppDataStore::class.java.getDeclaredField("dataStoreDelegate").apply { isAccessible = true }.get(null)
        // Clearing the cached INSTANCE makes the next access build a DataStore for this test.
        delegate.javaClass.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(delegate, null)
    }

    /** The clickable composable nodes (event rows and the like) shown on screen (under [root]), each with the texts it shows. */
    protected fun Activity.rows(root: View = window.decorView): Map<SemanticsNode, List<String>> {
        // The walk is depth-first, with each parent listed before its children.
        fun walk(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { walk(it) }
        fun texts(node: SemanticsNode): List<String> =
            walk(node).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } }
        // Only ComposeViews that are shown count. The unmerged tree keeps each text on its own
        // node.
        return allViews(root).filterIsInstance<ComposeView>().filter { it.isShown }.mapNotNull { it.getChildAt(0) as? ViewRootForTest }
            .flatMap { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
            .filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .associateWith { texts(it) }
    }

    /**
     * This clicks the first row whose texts contain [row] exactly, and throws
     * NoSuchElementException when no row does.
     */
    protected fun Activity.click(row: String) =
        rows().entries.first { row in it.value }.key.config[SemanticsActions.OnClick].action!!.invoke()

    /** Asserts that the screen started last is the detail of event [id], as the navigator opens it. */
    protected fun assertEventOpened(id: String) {
        // This consumes the next started intent, so a later call sees the intent after it.
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(ActivityEvent::class.java.name, opened.component?.className)
        // The cast fails if the extra is a different EventExtras variant.
        assertEquals(id, (opened.getSerializableExtra("event_extras") as EventExtras.WithId).id)
    }

    /**
     * This returns null when no activity was started, and it also consumes the intent.
     */
    protected fun startedActivity(): String? = shadowOf(app).nextStartedActivity?.component?.className

    protected inline fun <reified V : View> Activity.views(): List<V> = allViews(window.decorView).filterIsInstance<V>()

    /**
     * The list includes the view itself and its whole subtree, hidden views included.
     */
    protected fun allViews(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { allViews(group.getChildAt(it)) } } ?: emptyList())

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // This runs once per test class, before any test's app exists; freshState only resets
            // it.
            Backend.start()
        }
    }
}
