/*
 * Robolectric tests of the event detail screen. Each test opens ActivityEvent for a seeded event
 * id through openEvent, waits for the screen's visible texts, and then checks the details, the
 * toasts for missing or flagged events, the nearby places and their See all link, the next-date
 * chips of a weekly event, and the poster opening ActivityImage. Two Remote Config keys switch
 * optional sections on. The @After method sets both back to null and reactivates, so a flag set by
 * one test does not carry into the next.
 */
package com.solrelin.android.events

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.extensions.DateFormatsKt
import app.extensions.TimeFormatsKt
import com.google.android.material.chip.Chip
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirestoreStore
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.solrelin.android.AppTest
import com.solrelin.android.presentation.view.businesses.ActivityBusinesses
import com.solrelin.android.presentation.view.events.detail.ActivityEvent
import com.solrelin.android.presentation.view.image.ActivityImage
import com.solrelin.android.presentation.view.map.ActivityMap
import data.target.ShareTarget
import extras.EventExtras
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** An event's detail, the places near its venue, its poster full-screen. */
@RunWith(RobolectricTestRunner::class)
class EventDetailTest : AppTest() {

    /**
     * Runs the sign-in lambda first (Mia unless the caller passes another). It then opens
     * ActivityMap before ActivityEvent, and passes the event as EventExtras.WithId under the
     * event_extras key.
     */
    private fun openEvent(id: String, signIn: () -> Unit = { signInMia() }): ActivityEvent {
        signIn()
        open<ActivityMap>()
        return open(Intent(app, ActivityEvent::class.java).putExtra("event_extras", EventExtras.WithId(id)))
    }

    /**
     * Keeps only TextViews that are shown and have non-empty text, in view order. Hidden or blank
     * views never reach the assertions.
     */
    private fun Activity.texts() = views<TextView>().filter { it.isShown && it.text.isNotEmpty() }.map { it.text.toString() }

    /**
     * The value is set and then activated with fetchAndActivate. Tests call this before openEvent
     * so the flag is already active when the screen starts.
     */
    private fun showNearbyPlaces() {
        FirebaseRemoteConfig.setRemoteValue("yelp_places_nearby_event", true)
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
    }

    @After
    fun clearRemoteConfig() {
        FirebaseRemoteConfig.setRemoteValue("yelp_places_nearby_event", null)
        FirebaseRemoteConfig.setRemoteValue("display_next_dates_event_details", null)
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
    }

    @Test
    fun detailShowsTheEvent() {
        // Title and promoter are awaited first. The other fields are then checked on one later
        // snapshot of the texts.
        val event = openEvent("event-salsa")
        waitUntil("the event and its promoter") { event.texts().containsAll(listOf("Salsa Night", "Ana Costa")) }
        val texts = event.texts()
        assertTrue(texts.containsAll(listOf("Tejo Hall", "Rua do Tejo 1, Lisbon", "All Ages")))
        // The expected start and finish strings are built with TimeFormatsKt.formatDateTimeOrDash
        // instead of being typed out, so they follow that formatter's output. The two epoch values
        // are 18,000,000 ms (5 h) apart.
        assertTrue(texts.containsAll(listOf(1893456000000, 1893474000000).map { TimeFormatsKt.formatDateTimeOrDash(it) }))
    }

    @Test
    fun missingOrFlaggedEventsAreNotShown() {
        // An id with no document ends in the load error toast.
        openEvent("event-none")
        waitUntil("the error") { ShadowToast.getTextOfLatestToast() == "Unable to load event" }

        // Once flagged, the same id gets a different toast and the activity is finishing. The
        // flagged screen is opened directly, so Mia is still the signed-in user.
        FirestoreStore.update("events", "event-salsa", mapOf("flagged" to true))
        val flagged = open<ActivityEvent>(Intent(app, ActivityEvent::class.java).putExtra("event_extras", EventExtras.WithId("event-salsa")))
        waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() == "Unable to open event" }
        assertTrue(flagged.isFinishing)

        FirebaseAuth.getInstance().signInWithCustomToken("promoter-ana") // its own promoter still sees it
        // The same intent opened after the account switch must render the flagged event's title.
        val own = open<ActivityEvent>(Intent(app, ActivityEvent::class.java).putExtra("event_extras", EventExtras.WithId("event-salsa")))
        waitUntil("the flagged event for its promoter") { "Salsa Night" in own.texts() }
    }

    @Test
    fun nearbyPlacesAndTheirList() {
        showNearbyPlaces()
        // Adds bar-1 and bar-2 as copies of biz-cafe's document with only the name replaced, so
        // they share its data. Together with Cafe Tejo and Tasca da Alfama that makes four places,
        // one more than the three that threePlacesOrFewerHaveNoSeeAll shows without a See all
        // link.
        for (i in 1..2) FirestoreStore.set("businesses", "bar-$i", FirestoreStore.get("businesses", "biz-cafe")!! + ("name" to "Bar $i"))
        val event = openEvent("event-salsa")
        waitUntil("the places") { "See all" in event.texts() }
        assertTrue(event.texts().containsAll(listOf("Cafe Tejo", "Bar 1")))

        event.views<TextView>().single { it.text == "See all" }.performClick()
        // nextStartedActivity returns the recorded intent without launching anything. The test
        // opens ActivityBusinesses itself to check that all four places are listed.
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(ActivityBusinesses::class.java.name, opened.component?.className)
        val businesses = open<ActivityBusinesses>(opened)
        waitUntil("every place") { businesses.texts().containsAll(listOf("Cafe Tejo", "Tasca da Alfama", "Bar 1", "Bar 2")) }
    }

    @Test
    fun threePlacesOrFewerHaveNoSeeAll() {
        showNearbyPlaces()
        val event = openEvent("event-salsa")
        // Only the two seeded places exist here, within the three-or-fewer case.
        waitUntil("the places") { event.texts().containsAll(listOf("Cafe Tejo", "Tasca da Alfama")) }
        assertFalse("See all" in event.texts())
    }

    @Test
    fun nextDateChipsShowEachOccurrencesStart() {
        val start = 1893456000000L
        // A week is 7 × 24 × 3,600,000 = 604,800,000 ms. The finish is set 30 h (108,000,000 ms)
        // after the start, and the event is made weekly.
        val week = 7 * 24 * 3_600_000L
        FirestoreStore.update("events", "event-salsa", mapOf("recurring" to "weekly", "date" to mapOf("start" to start, "finish" to start + 30 * 3_600_000L)))
        FirebaseRemoteConfig.setRemoteValue("display_next_dates_event_details", true)
        val event = openEvent("event-salsa")
        // The expected chips are the occurrences at start plus one, two and three weeks, formatted
        // with formatShortDate(toDate(...)). The event's own start is not among them.
        val dates = (1..3).map { DateFormatsKt.formatShortDate(TimeFormatsKt.toDate(start + it * week)) }
        waitUntil("the next dates") { event.views<Chip>().any { it.isShown && it.text == dates[0] } }
        // The row is the parent of the first shown chip with the first expected date. takeLast(3)
        // compares only the last three shown chips in that row, so any chips before them do not
        // affect the check.
        val row = event.views<Chip>().first { it.isShown && it.text == dates[0] }.parent as View
        assertEquals(dates, allViews(row).filterIsInstance<Chip>().filter { it.isShown }.map { it.text.toString() }.takeLast(3))
    }

    @Test
    fun tappingThePosterShowsItFullScreen() {
        // A real 4×6 PNG is written to a temp file, and its file URI becomes poster_url, so an
        // actual image file is behind the poster view.
        val poster = File.createTempFile("poster", ".png").apply { deleteOnExit() }
        ImageIO.write(BufferedImage(4, 6, BufferedImage.TYPE_INT_RGB), "png", poster)
        FirestoreStore.update("events", "event-salsa", mapOf("poster_url" to poster.toURI().toString()))
        val event = openEvent("event-salsa")
        waitUntil("the event") { "Salsa Night" in event.texts() }

        // The poster view is found by its transition name "poster", and there must be exactly one.
        event.views<ImageView>().single { it.transitionName == "poster" }.performClick()
        val opened = shadowOf(app).nextStartedActivity
        // The tap must hand the same URI to ActivityImage as a ShareTarget.UrlTarget under
        // image_extras.
        assertEquals(poster.toURI().toString(), (opened.getSerializableExtra("image_extras") as ShareTarget.UrlTarget).url)
        val image = open<ActivityImage>(opened)
        // A BitmapDrawable in any ImageView shows that the file was decoded and displayed.
        waitUntil("the poster") { image.views<ImageView>().any { it.drawable is BitmapDrawable } }
    }
}
