package com.solrelin.android.map

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.android.material.chip.Chip
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirestoreStore
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.solrelin.android.AppTest
import com.solrelin.android.R
import com.solrelin.android.presentation.view.events.detail.ActivityEvent
import com.solrelin.android.presentation.view.map.ActivityMap
import com.solrelin.android.presentation.view.tags.ActivityTags
import extras.EventExtras
import org.junit.After
import org.junit.Assert.assertEquals
import org.robolectric.android.controller.ActivityController
import org.junit.Before
import kotlinx.coroutines.runBlocking
import app.storage.AppDataStore
import androidx.datastore.preferences.core.edit
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Jobs 15 and 16: the map lists the seeded events around Remote Config's initial point; tags filter it. */
@RunWith(RobolectricTestRunner::class)
class MapTest : AppTest() {

    /** Screens this test opened; they are closed afterwards so their listeners stop reacting to the next test's store. */
    private val screens = mutableListOf<ActivityController<*>>()

    private inline fun <reified T : Activity> open(intent: Intent? = null): T =
        Robolectric.buildActivity(T::class.java, intent).also { screens += it }.setup().get()

    /** Tokens a previous test's user left in the app's DataStore (it outlives the test) would be refused. */
    @Before
    fun clearStoredTokens() = forgetStoredTokens()

    @After
    fun closeScreens() {
        screens.reversed().forEach { runCatching { it.pause().stop().destroy() } }
    }

    private fun openMapInLisbon(): ActivityMap {
        val user = FirebaseAuth.getInstance().createUserWithEmailAndPassword("mia@example.com", "secret123").result.user!!
        FirestoreStore.set("users", user.uid, mapOf("name" to "Mia", "email" to "mia@example.com", "type" to "user"))
        FirebaseRemoteConfig.setRemoteValue("initial_coordinates", mapOf("latitude" to 38.7223, "longitude" to -9.1393))
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
        return open()
    }

    @After
    fun clearRemoteConfig() {
        FirebaseRemoteConfig.setRemoteValue("initial_coordinates", null)
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
    }

    /** The event rows are composables: their clickable nodes, each with the texts it shows. */
    private fun Activity.rows(): Map<SemanticsNode, List<String>> {
        fun walk(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { walk(it) }
        fun texts(node: SemanticsNode): List<String> =
            walk(node).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } }
        return views<ComposeView>().filter { it.isShown }.mapNotNull { it.getChildAt(0) as? ViewRootForTest }
            .flatMap { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
            .filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .associateWith { texts(it) }
    }

    private fun Activity.eventNames() = rows().values.flatten()

    @Test
    fun browseNearbyEventsAndOpenOne() {
        val map = openMapInLisbon()
        waitUntil("the Lisbon events") { map.eventNames().containsAll(listOf("Salsa Night", "Bachata Workshop")) }
        assert("Kizomba by the River" !in map.eventNames()) // Porto is out of range

        map.rows().entries.first { "Salsa Night" in it.value }.key.config[SemanticsActions.OnClick].action!!.invoke()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(ActivityEvent::class.java.name, opened.component?.className)
        assertEquals("event-salsa", (opened.getSerializableExtra("event_extras") as EventExtras.WithId).id)
    }

    @Test
    fun pickedTagsFilterTheMap() {
        val map = openMapInLisbon()
        waitUntil("the Lisbon events") { map.eventNames().containsAll(listOf("Salsa Night", "Bachata Workshop")) }

        map.findViewById<View>(R.id.option_four).performClick()
        val tagsIntent = shadowOf(app).nextStartedActivity
        assertEquals(ActivityTags::class.java.name, tagsIntent.component?.className)
        val tags = open<ActivityTags>(tagsIntent)
        waitUntil("the tag chips") { tags.views<Chip>().any { it.text == "Bachata" } }
        tags.views<Chip>().first { it.text == "Bachata" }.performClick()
        tags.onBackPressed()

        val result = shadowOf(tags).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(tags).resultCode)
        assertEquals(listOf("bachata", "latin"), result.getStringArrayListExtra("selected_tags_extras"))
        shadowOf(map).receiveResult(tagsIntent, Activity.RESULT_OK, result)
        waitUntil("only the bachata event") { "Bachata Workshop" in map.eventNames() && "Salsa Night" !in map.eventNames() }
    }
}
