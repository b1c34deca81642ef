/*
 * Robolectric tests of the promoter page for the user signInMia signs in: following and
 * unfollowing, the following list, the live, upcoming and past event sections, the live video
 * card, contact links and banned promoters. Helpers open a page by promoter id and wait for its
 * follow button, read visible texts, and open the following list from the map's third option.
 * Assertions read FirestoreStore and the intents Robolectric records.
 */
package com.solrelin.android.promoter

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.extensions.TimeFormatsKt
import com.google.android.material.button.MaterialButton
import com.google.firebase.firestore.FirestoreStore
import com.solrelin.android.AppTest
import com.solrelin.android.R
import com.solrelin.android.presentation.custom.card.YoutubeLiveCard
import com.solrelin.android.presentation.view.events.detail.ActivityEvent
import com.solrelin.android.presentation.view.following.ActivityFollowing
import com.solrelin.android.presentation.view.map.ActivityMap
import com.solrelin.android.presentation.view.promoter.ActivityPromoter
import data.target.PromoterTarget
import extras.EventExtras
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Follow a promoter from their page, the following list, the page itself and its contact links. */
@RunWith(RobolectricTestRunner::class)
class PromoterTest : AppTest() {

    private fun openPromoter(uid: String): ActivityPromoter {
        val page = open<ActivityPromoter>(Intent(app, ActivityPromoter::class.java)
            .putExtra("promoter_extras", PromoterTarget.PromoterIdTarget(uid)))
        // Waiting for the follow button marks the promoter as loaded before a test reads the page.
        waitUntil("the promoter") { page.followButton().isShown }
        return page
    }

    private fun Activity.texts() = views<TextView>().filter { it.isShown }.map { it.text.toString() }

    /**
     * Matches either label, so the same lookup works before and after following.
     */
    private fun ActivityPromoter.followButton() = views<MaterialButton>().first { it.text == "Follow" || it.text == "Following" }

    private fun openFollowing(map: ActivityMap): ActivityFollowing {
        map.findViewById<View>(R.id.option_three).performClick()
        // Starts the following screen from the map's option and opens the recorded intent as a
        // real activity.
        return open(shadowOf(app).nextStartedActivity)
    }

    private fun ActivityFollowing.names() = views<TextView>().filter { it.id == R.id.title_view && it.isShown }.map { it.text.toString() }

    private fun ActivityFollowing.isEmptyShown() = findViewById<View>(R.id.empty_state).isShown

    @Test
    fun followFromThePageSeeInFollowingOpenAndUnfollow() {
        val uid = signInMia()
        val map = open<ActivityMap>()
        // The user starts with nothing followed, so the list shows its empty state.
        openFollowing(map).let { none -> waitUntil("the empty following list") { none.isEmptyShown() } }

        val page = openPromoter("promoter-ana")
        assertTrue(page.texts().toString(), page.texts().containsAll(listOf("Ana Costa", "Lisbon", "Salsa and bachata nights in Lisbon.")))
        waitUntil("her events") { page.rows().values.flatten().containsAll(listOf("Salsa Night", "Bachata Workshop")) }
        assertEquals("Follow", page.followButton().text)
        page.followButton().performClick()
        waitUntil("following") { page.followButton().text == "Following" }
        // A follow is stored as one follows document whose key joins the user's uid and the
        // promoter's id with an underscore.
        assertEquals(setOf("${uid}_promoter-ana"), FirestoreStore.collection("follows").keys)

        val following = openFollowing(map)
        waitUntil("Ana in the list") { following.names() == listOf("Ana Costa") }
        // Tapping the row opens the promoter page with promoter-ana in the promoter extras.
        following.findViewById<View>(R.id.container).performClick()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(ActivityPromoter::class.java.name, opened.component?.className)
        assertEquals("promoter-ana", (opened.getSerializableExtra("promoter_extras") as PromoterTarget.PromoterIdTarget).promoterId)

        // The earlier page object is reused for unfollowing; the button flips back to Follow and
        // the follows collection empties.
        page.followButton().performClick()
        waitUntil("unfollowed") { page.followButton().text == "Follow" }
        assertEquals(emptySet<String>(), FirestoreStore.collection("follows").keys)
        openFollowing(map).let { none -> waitUntil("the list to empty") { none.isEmptyShown() && none.names().isEmpty() } }
    }

    @Test
    fun hostedEventsShowUnderTheirHeaders() {
        signInMia()
        open<ActivityMap>()
        // Assigning event-kizomba to promoter-ana gives the page a past event alongside the live
        // and upcoming ones.
        FirestoreStore.update("events", "event-kizomba", mapOf("promoter" to mapOf("uid" to "promoter-ana", "name" to "Ana Costa"))) // a past one of hers
        val page = openPromoter("promoter-ana")
        val sections = page.findViewById<View>(R.id.live_header).parent as ViewGroup
        // Reads the section container's visible children in order: a header's count_view text, or
        // the first text of each row of a RecyclerView.
        fun shown() = (0 until sections.childCount).map { sections.getChildAt(it) }.filter { it.isShown }.map { child ->
            if (child is RecyclerView) page.rows(child).values.map { it.first() } else child.findViewById<TextView>(R.id.count_view).text.toString() }
        waitUntil("her events under their headers") {
            // Expected order is the live header and its rows, the upcoming header and its rows,
            // then the past header and its rows; hidden children are skipped.
            shown() == listOf("Live events", listOf("Bachata Workshop"), "Upcoming events", listOf("Salsa Night"), "Past events", listOf("Kizomba by the River"))
        }
        // Index 5 is the past list, the sixth child after three header and list pairs.
        val past = page.rows(sections.getChildAt(5)).values.single()
        // The timestamp goes through the app's own formatter, so the check does not depend on
        // locale or time zone.
        assertTrue(past.toString(), "Ended on " + TimeFormatsKt.formatDateTimeOrDash(1735700400000) in past)
    }

    @Test
    fun theLiveCardShowsOnlyForAChannelThatIsLive() {
        signInMia()
        open<ActivityMap>()
        // The promoter-rui page is opened first and still checked after the promoter-ana page, so
        // each card must reflect its own promoter.
        val rui = openPromoter("promoter-rui")
        val ana = openPromoter("promoter-ana")
        waitUntil("her live video") { ana.views<YoutubeLiveCard>().single().isShown }
        assertEquals(listOf("Bachata Workshop live from Alfama", "Ana Costa"),
            listOf(R.id.youtube_live_title_tv, R.id.youtube_live_by_tv).map { ana.findViewById<TextView>(it).text.toString() })
        // The promoter-rui page has a live card too, but it stays hidden.
        assertFalse(rui.views<YoutubeLiveCard>().single().isShown)
    }

    @Test
    fun contactByEmailAndOpenSocialAndWebLinks() {
        signInMia()
        open<ActivityMap>()
        // Seeds all five social handles, with a mixed-case website, to check how each link is
        // built.
        FirestoreStore.update("users", "promoter-ana", mapOf("social_media" to
            mapOf("instagram" to "ana.dances", "facebook" to "ana.costa", "twitter" to "ana_tw", "youtube" to "UCanaCostaDance", "website" to "Ana.example/Salsa")))
        val page = openPromoter("promoter-ana")
        fun tap(item: Int): Intent {
            page.findViewById<View>(item).performClick()
            // nextStartedActivity takes the next recorded started intent, so the taps are checked
            // one at a time and in order.
            return shadowOf(app).nextStartedActivity
        }
        val email = tap(R.id.email_item)
        // Email opens a chooser wrapping a SENDTO intent with a mailto address.
        assertEquals(Intent.ACTION_CHOOSER, email.action)
        val sendTo = email.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO to "mailto:ana@promoters.example", sendTo.action to sendTo.dataString)
        // Instagram targets its app package with a profile deep link built from the handle.
        tap(R.id.instagram_item).let { assertEquals("com.instagram.android" to "http://instagram.com/_u/ana.dances", it.`package` to it.dataString) }
        assertEquals("https://www.facebook.com/ana.costa", tap(R.id.facebook_item).dataString)
        assertEquals("https://www.twitter.com/ana_tw", tap(R.id.twitter_item).dataString)
        assertEquals("https://www.youtube.com/channel/UCanaCostaDance", tap(R.id.youtube_item).dataString)
        // The website gains a secure www prefix and is lowercased.
        assertEquals("https://www.ana.example/salsa", tap(R.id.website_item).dataString)
    }

    @Test
    fun linksShowOnlyWhenSetAndBannedPromotersClose() {
        signInMia()
        open<ActivityMap>()
        // The promoter-rui seed has only Facebook set and a private email, so only the Facebook
        // item shows.
        val rui = openPromoter("promoter-rui") // facebook only, email private
        val shown = listOf(R.id.instagram_item, R.id.facebook_item, R.id.twitter_item, R.id.youtube_item, R.id.website_item, R.id.email_item)
            .filter { rui.findViewById<View>(it).isShown }
        assertEquals(listOf(R.id.facebook_item), shown)

        // Once the promoter is banned, a newly opened page finishes itself and toasts that the
        // promoter could not be loaded.
        FirestoreStore.update("users", "promoter-rui", mapOf("banned" to true))
        val banned = open<ActivityPromoter>(Intent(app, ActivityPromoter::class.java)
            .putExtra("promoter_extras", PromoterTarget.PromoterIdTarget("promoter-rui")))
        waitUntil("the banned page to close") { banned.isFinishing }
        assertEquals("Unable to load promoter", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theEventsPromoterRowOpensTheirPage() {
        signInMia()
        open<ActivityMap>()
        val event = open<ActivityEvent>(Intent(app, ActivityEvent::class.java).putExtra("event_extras", EventExtras.WithId("event-salsa")))
        // Waits until the event's promoter title shows the promoter's name before tapping the
        // promoter row.
        waitUntil("the promoter row") { event.findViewById<TextView>(R.id.title_view)?.let { it.isShown && it.text == "Ana Costa" } == true }
        event.findViewById<View>(R.id.row_promoter).performClick()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(ActivityPromoter::class.java.name, opened.component?.className)
        assertEquals("promoter-ana", (opened.getSerializableExtra("promoter_extras") as PromoterTarget.PromoterIdTarget).promoterId)
    }
}
