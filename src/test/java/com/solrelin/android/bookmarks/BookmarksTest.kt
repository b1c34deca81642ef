/*
 * Checks bookmarking through the event detail and the two bookmark lists, classic and Compose, on
 * top of AppTest's helpers. toggleBookmark opens a detail, taps the button and returns the label
 * it flips to. openBookmarks taps the map shortcut and opens whichever activity that tap started,
 * which depends on the feature_android_compose Remote Config value. Stored bookmarks are checked
 * by document key, the user id and event id joined by an underscore. The After hook clears the
 * flag so other tests get the classic screen.
 */
package com.solrelin.android.bookmarks

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.google.firebase.firestore.FirestoreStore
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.solrelin.android.AppTest
import com.solrelin.android.R
import com.solrelin.android.presentation.compose.screen.bookmark.ActivityBookmarksCompose
import com.solrelin.android.presentation.view.bookmarks.ActivityBookmarks
import com.solrelin.android.presentation.view.events.detail.ActivityEvent
import com.solrelin.android.presentation.view.map.ActivityMap
import extras.EventExtras
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Bookmark events from their detail and see them on both bookmarks screens. */
@RunWith(RobolectricTestRunner::class)
class BookmarksTest : AppTest() {

    @After
    fun composeOff() {
        FirebaseRemoteConfig.setRemoteValue("feature_android_compose", null)
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
    }

    /**
     * Matching by label prefix finds the button in both states, Bookmark and Bookmarked; it is
     * looked up again on each call because its label changes.
     */
    private fun bookmarkButton(screen: ActivityEvent) = screen.views<MaterialButton>().first { it.text.startsWith("Bookmark") }

    private fun toggleBookmark(id: String): String {
        val screen = open<ActivityEvent>(Intent(app, ActivityEvent::class.java).putExtra("event_extras", EventExtras.WithId(id)))
        // Waiting until the button is shown keeps the tap from landing before the event has
        // loaded.
        waitUntil("the bookmark button") { bookmarkButton(screen).isShown }
        val before = bookmarkButton(screen).text
        bookmarkButton(screen).performClick()
        // Comparing with the label captured before the tap makes the helper work both ways: adding
        // returns "Bookmarked" and removing returns "Bookmark".
        waitUntil("the label to flip") { bookmarkButton(screen).text != before }
        return bookmarkButton(screen).text.toString()
    }

    /** The map's BOOKMARKS shortcut starts the classic or the Compose screen, as Remote Config says. */
    private fun openBookmarks(map: ActivityMap): Activity {
        map.findViewById<View>(R.id.option_one).performClick()
        // The started class is resolved at run time because the shortcut may start either
        // bookmarks activity; the caller casts to the one it expects.
        return shadowOf(app).nextStartedActivity.let { open(Class.forName(it.component!!.className).asSubclass(Activity::class.java), it) }
    }

    /**
     * Only views currently shown count, so hidden placeholders don't leak into the text checks.
     */
    private fun Activity.texts() = views<TextView>().filter { it.isShown }.map { it.text.toString() }

    @Test
    fun bookmarkTwoEventsSeeThemOnBothScreensAndRemoveOne() {
        val uid = signInMia()
        val map = open<ActivityMap>()
        assertEquals("Bookmarked", toggleBookmark("event-salsa"))
        assertEquals("Bookmarked", toggleBookmark("event-kizomba"))
        // Keys are uid_eventId, so two toggles must leave exactly these two keys.
        assertEquals(setOf("${uid}_event-salsa", "${uid}_event-kizomba"), FirestoreStore.collection("bookmarks").keys)

        val classic = openBookmarks(map) as ActivityBookmarks
        waitUntil("both bookmarks") { classic.rows().values.flatten().containsAll(listOf("Salsa Night", "Kizomba by the River")) }
        // Filtering to labels ending in " events" keeps just the section headers, in screen order:
        // upcoming before past.
        assertEquals(listOf("Upcoming events", "Past events"), classic.texts().filter { it.endsWith(" events") })

        // Switching the flag mid-test makes the same shortcut start the Compose screen on the next
        // tap.
        FirebaseRemoteConfig.setRemoteValue("feature_android_compose", true)
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
        val compose = openBookmarks(map) as ActivityBookmarksCompose
        waitUntil("both bookmarks in compose") { compose.rows().values.flatten().containsAll(listOf("Salsa Night", "Kizomba by the River")) }

        // Toggling an already bookmarked event removes it, so the label returns to "Bookmark" and
        // only the other key remains.
        assertEquals("Bookmark", toggleBookmark("event-salsa"))
        assertEquals(setOf("${uid}_event-kizomba"), FirestoreStore.collection("bookmarks").keys)
        // A fresh Compose screen is opened so its list is loaded after the removal.
        val again = openBookmarks(map) as ActivityBookmarksCompose
        waitUntil("one bookmark") { again.rows().values.flatten().let { "Kizomba by the River" in it && "Salsa Night" !in it } }
    }

    @Test
    fun noBookmarksShowsTheEmptyState() {
        signInMia()
        val bookmarks = openBookmarks(open<ActivityMap>()) as ActivityBookmarks
        waitUntil("the empty state") { bookmarks.findViewById<View>(R.id.empty_state).isShown }
        // The empty-state view being shown and rows() being empty are checked together, so no
        // leftover row can hide behind the message.
        assertTrue("No bookmarks yet" in bookmarks.texts() && bookmarks.rows().isEmpty())
    }
}
