/*
 * Tests ActivityMap. openMapInLisbon signs Mia in, points the initial_coordinates key at Lisbon,
 * activates it and opens the map, and @After clears that key again. Event names are read by
 * flattening the rows() groups. The tests check that Lisbon events show and a Porto one does not,
 * that a tag picked in ActivityTags comes back as a result and narrows the list, and that a
 * promoter's create-event and events shortcuts start the right screens and hide once the profile
 * type changes.
 */
package com.solrelin.android.map

import android.app.Activity
import android.view.View
import com.google.android.material.chip.Chip
import com.google.firebase.firestore.FirestoreStore
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.solrelin.android.AppTest
import com.solrelin.android.R
import com.solrelin.android.presentation.view.events.ActivityEvents
import com.solrelin.android.presentation.view.events.create.ActivityEventCreate
import com.solrelin.android.presentation.view.map.ActivityMap
import com.solrelin.android.presentation.view.tags.ActivityTags
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The map lists the seeded events around Remote Config's initial point; tags filter it. Its shortcuts follow the account type. */
@RunWith(RobolectricTestRunner::class)
class MapTest : AppTest() {

    private fun openMapInLisbon(): ActivityMap {
        signInMia()
        // Set and activated before open, so the coordinates are in effect when the map starts.
        FirebaseRemoteConfig.setRemoteValue("initial_coordinates", mapOf("latitude" to 38.7223, "longitude" to -9.1393))
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
        return open()
    }

    @After
    fun clearRemoteConfig() {
        FirebaseRemoteConfig.setRemoteValue("initial_coordinates", null)
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
    }

    /**
     * Joins every group's names into one list, dropping the group keys, so a check ignores which
     * row an event is in.
     */
    private fun Activity.eventNames() = rows().values.flatten()

    @Test
    fun browseNearbyEventsAndOpenOne() {
        val map = openMapInLisbon()
        waitUntil("the Lisbon events") { map.eventNames().containsAll(listOf("Salsa Night", "Bachata Workshop")) }
        assertFalse("Kizomba by the River" in map.eventNames()) // Porto is out of range

        map.click("Salsa Night")
        assertEventOpened("event-salsa")
    }

    @Test
    fun pickedTagsFilterTheMap() {
        val map = openMapInLisbon()
        waitUntil("the Lisbon events") { map.eventNames().containsAll(listOf("Salsa Night", "Bachata Workshop")) }

        // option_four starts ActivityTags. The started intent is read back and opened by the test.
        map.findViewById<View>(R.id.option_four).performClick()
        val tagsIntent = shadowOf(app).nextStartedActivity
        assertEquals(ActivityTags::class.java.name, tagsIntent.component?.className)
        val tags = open<ActivityTags>(tagsIntent)
        waitUntil("the tag chips") { tags.views<Chip>().any { it.text == "Bachata" } }
        tags.views<Chip>().first { it.text == "Bachata" }.performClick()
        tags.onBackPressed()

        // The result is read after back has been pressed on the tags screen.
        val result = shadowOf(tags).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(tags).resultCode)
        // Tapping only the Bachata chip must yield two tags, "bachata" and "latin", in that order.
        assertEquals(listOf("bachata", "latin"), result.getStringArrayListExtra("selected_tags_extras"))
        // Delivers the tags result to the map against the intent that started ActivityTags, the
        // way Robolectric routes an activity result to the request that started it.
        shadowOf(map).receiveResult(tagsIntent, Activity.RESULT_OK, result)
        // Bachata Workshop must stay while Salsa Night drops out of the list.
        waitUntil("only the bachata event") { "Bachata Workshop" in map.eventNames() && "Salsa Night" !in map.eventNames() }
    }

    @Test
    fun createEventAndEventsAreShownToPromotersOnly() {
        // The uid returned for the promoter sign-in is used later to rewrite the profile's type.
        val uid = signInMia("promoter")
        val map = open<ActivityMap>()
        val createEvent = map.findViewById<View>(R.id.first_button)
        val events = map.findViewById<View>(R.id.option_two)
        // Visibility is asserted only after title_text is shown.
        waitUntil("the profile") { map.findViewById<View>(R.id.title_text).isShown }
        assertTrue(createEvent.isShown && events.isShown)
        createEvent.performClick()
        // Each click must start the named screen, checked by class name: ActivityEventCreate, then
        // ActivityEvents.
        assertEquals(ActivityEventCreate::class.java.name, startedActivity())
        events.performClick()
        assertEquals(ActivityEvents::class.java.name, startedActivity())

        // the panel follows the profile's type: a plain user, then a guest
        for (type in listOf("user", "anonymous")) {
            // The views fetched before the loop are reused and the map is not reopened, so each
            // profile update must hide both shortcuts on the live screen.
            FirestoreStore.update("users", uid, mapOf("type" to type))
            waitUntil("both hidden for $type") { !createEvent.isShown && !events.isShown }
        }
    }
}
