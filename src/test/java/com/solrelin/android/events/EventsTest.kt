/*
 * Robolectric tests for the events screens. Each test signs in Mia and opens the map before
 * opening either the events list or the event search. The search tests go through the autocomplete
 * field with pick. The tests then wait for rows, section headers or the empty state, and may click
 * a row and check which event opened.
 */
package com.solrelin.android.events

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.firestore.FirestoreStore
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.solrelin.android.AppTest
import com.solrelin.android.R
import com.solrelin.android.presentation.view.events.ActivityEvents
import com.solrelin.android.presentation.view.events.search.ActivityEventSearch
import com.solrelin.android.presentation.view.map.ActivityMap
import extras.EventsExtras
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The events list (live / upcoming / past) and the search by text. */
@RunWith(RobolectricTestRunner::class)
class EventsTest : AppTest() {

    /**
     * The map is opened after sign-in and before either events screen, so both screens start from
     * the same state.
     */
    private fun signInAndOpenMap() {
        signInMia()
        open<ActivityMap>()
    }

    private fun openEvents(): ActivityEvents {
        signInAndOpenMap()
        // The Remote extra is passed under the "events_extras" key.
        return open(Intent(app, ActivityEvents::class.java).putExtra("events_extras", EventsExtras.Remote))
    }

    private fun openSearch(): ActivityEventSearch {
        signInAndOpenMap()
        return open()
    }

    /**
     * Each row's name is taken as the first of its values.
     */
    private fun Activity.names() = rows().values.map { it.first() }

    private fun Activity.shown(id: Int) = findViewById<View>(id).isShown

    /**
     * Each section header holds its title in its own count_view, so the lookup is scoped to the
     * header view.
     */
    private fun Activity.header(id: Int) = findViewById<View>(id).findViewById<TextView>(R.id.count_view).text.toString()

    /** Types [typed] and picks the one suggestion it leaves, [suggestion]. */
    private fun ActivityEventSearch.pick(typed: String, suggestion: String) {
        val input = views<AutoCompleteTextView>().single()
        input.requestFocus()
        input.setText(typed)
        // Waiting for exactly one suggestion equal to the expected one means the adapter has
        // finished filtering, so position 0 in the dropdown is that suggestion.
        waitUntil("the suggestion $suggestion") { input.adapter.count == 1 && input.adapter.getItem(0) == suggestion }
        input.showDropDown() // as the widget does once filtered when its window has focus (never in Robolectric)
        waitUntil("the suggestions shown") { input.isPopupShowing }
        // Selecting position 0 makes performCompletion put that suggestion into the field and
        // start the search.
        input.listSelection = 0
        input.performCompletion()
    }

    @Test
    fun eventsInTheirSectionsAndOpenOne() {
        val events = openEvents()
        // Three rows are expected, one per event, before names and headers are read.
        waitUntil("the events") { events.rows().size == 3 }
        assertEquals(listOf("Bachata Workshop", "Salsa Night", "Kizomba by the River"), events.names())
        assertEquals("Live events", events.header(R.id.live_header))
        assertEquals("Upcoming events", events.header(R.id.upcoming_header))
        assertEquals("Past events", events.header(R.id.past_header))
        assertFalse(events.shown(R.id.empty_state))

        // Clicking a row by its text should open that event, checked by its id.
        events.click("Salsa Night")
        assertEventOpened("event-salsa")
    }

    @Test
    fun noEventsShowTheEmptyState() {
        // Every event is deleted first. The keys are copied with toList so deleting doesn't change
        // the key set being looped over.
        FirestoreStore.collection("events").keys.toList().forEach { FirestoreStore.delete("events", it) }
        val events = openEvents()
        waitUntil("the empty state") { events.shown(R.id.empty_state) }
        // The empty state is matched by any shown text equal to "No events".
        assertTrue("No events" in events.views<TextView>().filter { it.isShown }.map { it.text.toString() })
        assertTrue(events.rows().isEmpty())
        assertFalse(events.shown(R.id.live_header) || events.shown(R.id.upcoming_header) || events.shown(R.id.past_header))
    }

    @Test
    fun searchFindsAnEventByAWordOfItsName() {
        // The flag is set and activated before the screen opens, so the first search runs with
        // logging on.
        FirebaseRemoteConfig.setRemoteValue("feature_log_events", true)
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
        val search = openSearch()
        search.pick("Bach", "Bachata")
        waitUntil("the results") { search.rows().isNotEmpty() }
        assertEquals(listOf("Bachata Workshop"), search.names())
        assertFalse(search.shown(R.id.empty_state))
        // the first search is logged with its own query
        assertEquals("bachata", FirebaseAnalytics.getLoggedEvents().last { it.key == "action_search" }.value.getString("action_search_primary"))
        // The flag is cleared and activated again, so the rest of the test runs with it unset.
        FirebaseRemoteConfig.setRemoteValue("feature_log_events", null)
        FirebaseRemoteConfig.getInstance().fetchAndActivate()

        search.click("Bachata Workshop")
        assertEventOpened("event-bachata")
    }

    @Test
    fun searchByAPickedTagListsTheEventsCarryingIt() {
        val search = openSearch()
        // Here the picked suggestion is a tag, and the result is the event carrying it.
        search.pick("Salsa on 1", "Salsa on 1")
        waitUntil("the results") { search.rows().isNotEmpty() }
        assertEquals(listOf("Salsa Night"), search.names())
    }

    @Test
    fun aSearchWithoutMatchesShowsTheEmptyState() {
        val search = openSearch()
        // "Zouk" is offered as a suggestion, but the search returns no rows, so only the empty
        // state shows.
        search.pick("Zou", "Zouk")
        waitUntil("the empty state") { search.shown(R.id.empty_state) }
        assertTrue(search.rows().isEmpty())
    }
}
