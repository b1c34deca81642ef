/*
 * Exercises the event detail's toolbar actions, info cards and share button, plus the share
 * screen's image export, under Robolectric. openEvent signs a user in once per test, opens the
 * map, then opens the detail for an event id and waits until the ViewModel has loaded the event
 * and the promoter check. The helpers then tap menu items, pick from list dialogs, confirm
 * dialogs, and read the started intents or the latest toast. Results are checked in FirestoreStore
 * and in the intents the app starts. The After hook clears the next-dates flag that one test turns
 * on.
 */
package com.solrelin.android.events

import app.extensions.DateFormatsKt
import app.extensions.TimeFormatsKt
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.ContentUris
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.CalendarContract
import android.provider.MediaStore
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.Chip
import com.google.firebase.firestore.FirestoreStore
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.solrelin.android.AppTest
import com.solrelin.android.R
import com.solrelin.android.presentation.custom.widget.InfoView
import com.solrelin.android.presentation.view.events.detail.ActivityEvent
import com.solrelin.android.presentation.view.events.detail.ActivityEventViewModel
import com.solrelin.android.presentation.view.map.ActivityMap
import com.solrelin.android.presentation.view.share.ActivityShare
import extras.EventExtras
import java.io.ByteArrayOutputStream
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The actions on an event's detail screen, and sharing an event card as an image. */
@RunWith(RobolectricTestRunner::class)
class EventActionsTest : AppTest() {
    /**
     * Set by the first openEvent call of a test; later calls reuse the user who is already signed
     * in.
     */
    private lateinit var uid: String

    private fun openEvent(id: String, type: String = "user"): ActivityEvent {
        // Only the first call signs in and opens the map, so the type argument of any later call
        // in the same test has no effect.
        if (!::uid.isInitialized) uid = signInMia(type).also { open<ActivityMap>() }
        val event = open<ActivityEvent>(Intent(app, ActivityEvent::class.java).putExtra("event_extras", EventExtras.WithId(id)))
        // Waiting on both values means menu checks made afterwards see the loaded event and the
        // promoter check.
        waitUntil("the event and its promoter") { event.model().event.value != null && event.model().promoterAllowed.value != null }
        return event
    }

    @After
    fun clearRemoteConfig() {
        FirebaseRemoteConfig.setRemoteValue("display_next_dates_event_details", null)
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
    }

    /**
     * With the activity as owner, ViewModelProvider returns the instance already held in the
     * activity's store, so the test reads the screen's own state.
     */
    private fun ActivityEvent.model() = ViewModelProvider(this)[ActivityEventViewModel::class.java]
    private fun ActivityEvent.menuItem(id: Int) = views<MaterialToolbar>().first().menu.findItem(id)
    private fun ActivityEvent.tapMenu(id: Int) = views<MaterialToolbar>().first().menu.performIdentifierAction(id, 0)
    /**
     * single fails if two shown InfoViews share a title, so every title passed here must be unique
     * on screen.
     */
    private fun ActivityEvent.info(title: String) = views<InfoView>().single { it.isShown && it.title == title }.card

    private fun dialog(): AlertDialog {
        // Requiring isShowing skips a dialog that was dismissed but is still recorded as the
        // latest.
        waitUntil("a dialog") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        return ShadowDialog.getLatestDialog() as AlertDialog
    }
    private fun pick(item: String) = dialog().listView.let { list ->
        val index = (0 until list.adapter.count).single { list.adapter.getItem(it).toString() == item }
        list.performItemClick(list.adapter.getView(index, null, list), index, index.toLong())
    }
    private fun confirm(text: String? = null) = dialog().let { shown ->
        text?.let { allViews(shown.window!!.decorView).filterIsInstance<EditText>().single().setText(it) }
        shown.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }
    private fun toast(text: String) = waitUntil(text) { ShadowToast.getTextOfLatestToast() == text }
    /**
     * Each call takes the next started intent off the queue, so calls must follow the order in
     * which the app starts activities.
     */
    private fun started(): Intent = shadowOf(app).nextStartedActivity

    @Test
    fun reportsAnEventForAListedReason() {
        val event = openEvent("event-salsa")
        event.tapMenu(R.id.action_report)
        // Picking a listed reason opens a second dialog whose sentence names that reason.
        pick("Duplicate")
        assertEquals("You are reporting this event because it is a duplicate. Do you wish to send the report?",
            allViews(dialog().window!!.decorView).filterIsInstance<TextView>().first { it.text.startsWith("You are") }.text)
        confirm()
        toast("Thank you for reporting this event. We will take it from here.")
        val report = FirestoreStore.collection("reports").values.single()
        // A listed reason is stored with an empty message.
        assertEquals(listOf("reported", "duplicate", ""), listOf(report["status"], report["reason"], report["message"]))
        assertEquals(mapOf("id" to "event-salsa", "name" to "Salsa Night"), report["event"])
        assertEquals(mapOf("name" to "Ana Costa", "uid" to "promoter-ana"), report["promoter"])
        assertEquals(listOf(uid, "mia@example.com"), (report["user"] as Map<*, *>).let { listOf(it["uid"], it["email"]) })
        // Only the presence of the reported timestamp is checked, since its value changes between
        // runs.
        assertNotNull((report["date"] as Map<*, *>)["reported"])
    }

    @Test
    fun anotherReasonNeedsAMessage() {
        val event = openEvent("event-salsa")
        event.tapMenu(R.id.action_report)
        pick("Other")
        // A blank message for "Other" is refused: a toast asks for a message and no report is
        // written.
        confirm("  ")
        toast("Please provide a valid message why you are reporting this event")
        assertTrue(FirestoreStore.collection("reports").isEmpty())

        event.tapMenu(R.id.action_report)
        pick("Other")
        confirm("It moved to Porto")
        toast("Thank you for reporting this event. We will take it from here.")
        val report = FirestoreStore.collection("reports").values.single()
        assertEquals(listOf("other", "It moved to Porto"), listOf(report["reason"], report["message"]))
    }

    @Test
    fun aPromoterClaimsAnEventWithoutAnAllowedPromoter() {
        // The promoter-type sign-in lasts the whole test, because the later openEvent call does
        // not sign in again.
        val salsa = openEvent("event-salsa", type = "promoter")
        waitUntil("the promoter profile") { salsa.model().userIsPromoter.value == true }
        // The claim action stays hidden on an event whose promoter is allowed.
        assertFalse("an event with its promoter is claimed", salsa.menuItem(R.id.action_claim).isVisible)

        // Banning the user promoter-rui is what makes the claim action appear on the kizomba event
        // in this test.
        FirestoreStore.update("users", "promoter-rui", mapOf("banned" to true))
        val kizomba = openEvent("event-kizomba")
        waitUntil("the claim action") { kizomba.menuItem(R.id.action_claim).isVisible }
        kizomba.tapMenu(R.id.action_claim)
        assertTrue(allViews(dialog().window!!.decorView).any { it is TextView && it.text == "Claim Event as Mine" })
        confirm()
        toast("Thank you! We will review your claim.")
        val claim = FirestoreStore.collection("claims").values.single()
        // The claim records the event id and the claimant's uid.
        assertEquals(listOf("event-kizomba", uid), listOf(claim["event_id"], claim["uid"]))
    }

    @Test
    fun sharesTheEventLink() {
        val event = openEvent("event-salsa")
        event.views<MaterialButton>().single { it.text == event.getString(R.string.share) }.performClick()
        val share = started()
        assertEquals(Intent.ACTION_SEND to "text/plain", share.action to share.type)
        assertEquals("Checkout this dancing event on Groovly", share.getStringExtra(Intent.EXTRA_SUBJECT))
        val link = share.getStringExtra(Intent.EXTRA_TEXT)!!
        // Only the fixed prefix and the encoded fallback parameter are checked, so the order of
        // any other query parameters does not matter.
        assertTrue(link, link.startsWith("https://link.example/event/event-salsa?channel=Share&feature=sharing&"))
        assertTrue(link, "%24android_url=https%3A%2F%2Fplay.google.com%2Fstore%2Fapps%2Fdetails%3Fid%3DYOUR_APP_ID" in link)
    }

    @Test
    fun addsTheEventAndItsNextDateToTheCalendar() {
        // A weekly recurrence together with the display flag makes the detail show a date card and
        // chips for the next dates.
        FirestoreStore.update("events", "event-salsa", mapOf("recurring" to "weekly"))
        FirebaseRemoteConfig.setRemoteValue("display_next_dates_event_details", true)
        val event = openEvent("event-salsa")
        // The date card is the shown InfoView whose title contains the year string.
        event.views<InfoView>().first { it.isShown && it.title.contains("2030") }.card.performClick()
        pick("Add to Calendar")
        // Collects the calendar intent's fields, with 0 for a missing begin or end time, so one
        // assert compares them all.
        fun Intent.entry() = listOf(action, type, getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0),
            getLongExtra(CalendarContract.EXTRA_EVENT_END_TIME, 0), getStringExtra(CalendarContract.Events.TITLE),
            getStringExtra(CalendarContract.Events.EVENT_LOCATION))
        val start = 1893456000000L
        val week = 7 * 24 * 3_600_000L
        // Begin equals start, and end is start plus 18,000,000 ms.
        assertEquals(listOf(Intent.ACTION_EDIT, "vnd.android.cursor.item/event", start, start + 18_000_000L,
            "Salsa Night", "Rua do Tejo 1, Lisbon"), started().entry())

        // The chip is found with the app's own short-date format, so the check follows its
        // formatting; one week later shifts both times by 7 × 24 × 3,600,000 = 604,800,000 ms.
        event.views<Chip>().single { it.isShown && it.text == DateFormatsKt.formatShortDate(TimeFormatsKt.toDate(start + week)) }.performClick()
        assertEquals(listOf(start + week, start + week + 18_000_000L), started().entry().subList(2, 4))
    }

    @Test
    fun opensTheVenueInMapsOrCopiesItsAddress() {
        val event = openEvent("event-salsa")
        event.info("Tejo Hall").performClick()
        pick("Open in Maps")
        // With no activity resolving geo intents, the app shows this toast instead of opening
        // Maps.
        toast("Could not open Google Maps")

        val maps = ComponentName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity")
        shadowOf(app.packageManager).addActivityIfNotPresent(maps)
        // Registering an activity with an ACTION_VIEW filter for the geo scheme lets the second
        // attempt resolve and start it.
        shadowOf(app.packageManager).addIntentFilterForActivity(maps,
            IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("geo") })
        event.info("Tejo Hall").performClick()
        pick("Open in Maps")
        // The venue name goes into the q parameter URL-encoded, with its space written as %20.
        assertEquals("geo:38.7071,-9.1355?q=Tejo%20Hall" to maps.packageName, started().let { it.dataString to it.`package` })

        // A long press copies the address, not the venue name.
        event.info("Tejo Hall").performLongClick()
        val clipboard = app.getSystemService(ClipboardManager::class.java)
        assertEquals("Rua do Tejo 1, Lisbon", clipboard.primaryClip!!.getItemAt(0).text)
    }

    @Test
    fun opensTheWebsiteOnlineStreamAndHealthInfo() {
        FirestoreStore.update("events", "event-salsa",
            mapOf("online" to mapOf("link" to "https://zoom.example/j/42", "type" to "live_stream", "platform" to "Zoom")))
        val event = openEvent("event-salsa")
        event.info(event.getString(R.string.hint_website)).performClick()
        assertEquals(Intent.ACTION_VIEW to "https://ana.example/salsa", started().let { it.action to it.dataString })
        event.info("Live Stream").performClick()
        assertEquals("https://zoom.example/j/42", started().dataString)
        // The health card is reached two parents above its title text view.
        event.findViewById<TextView>(R.id.covid_title_tv).let { it.parent.parent as android.view.View }.performClick()
        assertEquals("https://www.cdc.gov/coronavirus/2019-ncov/", started().dataString)

        FirestoreStore.update("events", "event-bachata",
            mapOf("online" to mapOf("link" to "https://www.youtube.com/channel", "type" to "live_stream", "platform" to "YouTube")))
        // With this second link the app shows the playback error toast.
        openEvent("event-bachata").info("Live Stream").performClick()
        toast("Unable to play video")
    }

    /** The device's media store, absent under Robolectric: numbers each inserted item (its bytes go to a stream registered for it). */
    class MediaStoreStandIn : android.content.ContentProvider() {
        /**
         * Counts inserts so ids start at 1 for each provider instance; the test registers its
         * output stream for id 1 to match the first insert.
         */
        private var count = 0L
        override fun onCreate() = true
        /**
         * Appends the incremented count to the uri, so the first insert returns the base uri
         * followed by /1.
         */
        override fun insert(uri: Uri, values: android.content.ContentValues?) = ContentUris.withAppendedId(uri, ++count)
        /**
         * Update and delete report one row, and query returns no cursor.
         */
        override fun update(uri: Uri, values: android.content.ContentValues?, where: String?, args: Array<String>?) = 1
        override fun delete(uri: Uri, where: String?, args: Array<String>?) = 1
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = null
        override fun getType(uri: Uri) = "image/jpeg"
    }

    @Test
    fun sharesTheEventCardAsAnImage() {
        // Registers the provider under the media store authority so that the app's insert resolves
        // to it.
        Robolectric.setupContentProvider(MediaStoreStandIn::class.java, MediaStore.AUTHORITY)
        val image = ByteArrayOutputStream()
        // The stream for item 1 is registered before sharing, so the bytes the app writes are
        // captured in image.
        shadowOf(app.contentResolver).registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), image)
        signInMia()
        open<ActivityMap>()
        open<ActivityShare>().findViewById<android.view.View>(R.id.share_button).performClick()
        val chooser = started()
        assertEquals(Intent.ACTION_CHOOSER to "Share image via...", chooser.action to chooser.getCharSequenceExtra(Intent.EXTRA_TITLE))
        // The chooser carries the actual send intent as its EXTRA_INTENT.
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND to "image/*", send.action to send.type)
        assertEquals(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java))
        // Decoding the captured bytes to a bitmap with a non-zero size shows that real image data
        // was written.
        val card = BitmapFactory.decodeByteArray(image.toByteArray(), 0, image.size())
        assertTrue("the card was saved as an image", card.width > 0 && card.height > 0)
    }
}
