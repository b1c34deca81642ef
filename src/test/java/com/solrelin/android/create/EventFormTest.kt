/*
 * Drives the event create and edit forms and the detail's delete action under Robolectric, then
 * checks the results in FirestoreStore and FirebaseStorage. Before each test a promoter signs in
 * with a custom token and the map opens, since createForm starts from the map's button. Form
 * fields are found by their hint, outcomes by the request dialog's title and message views, and
 * the edit flow is finished by handing the form's result back to the detail. salsaWithPoster gives
 * the edit and delete tests an event whose poster_url points at a stored object.
 */
package com.solrelin.android.create

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirestoreStore
import com.google.firebase.storage.FirebaseStorage
import com.solrelin.android.AppTest
import com.solrelin.android.R
import com.solrelin.android.presentation.view.events.create.ActivityEventCreate
import com.solrelin.android.presentation.view.events.detail.ActivityEvent
import com.solrelin.android.presentation.view.events.edit.ActivityEventEdit
import com.solrelin.android.presentation.view.map.ActivityMap
import extras.EventExtras
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Events created, edited and deleted through the app's WorkManager. */
@RunWith(RobolectricTestRunner::class)
class EventFormTest : AppTest() {

    /**
     * Opened before each test; createForm taps its first button to reach the form.
     */
    private lateinit var map: ActivityMap

    @Before
    fun signInAna() {
        FirebaseAuth.getInstance().signInWithCustomToken("promoter-ana")
        map = open<ActivityMap>()
    }

    /** The map's Create event button opens the form. */
    private fun createForm(): ActivityEventCreate {
        map.findViewById<View>(R.id.first_button).performClick()
        // nextStartedActivity takes the intent the map's tap just started, and the form is opened
        // with that same intent.
        return open<ActivityEventCreate>(shadowOf(app).nextStartedActivity)
    }

    /**
     * Looks up the TextInputLayout whose hint equals the string resource, so it depends on the
     * hint text, not on view ids; the !! expects each layout to wrap an EditText.
     */
    private fun Activity.type(hint: Int, text: String) =
        views<TextInputLayout>().first { it.hint == getString(hint) }.editText!!.setText(text)

    /**
     * Returns null when no dialog has been shown or the latest one lacks that view, so waitUntil
     * keeps polling instead of failing.
     */
    private fun dialogText(id: Int): String? =
        ShadowDialog.getLatestDialog()?.findViewById<TextView>(id)?.text?.toString()

    @Test
    fun aPromoterCreatesAnEvent() {
        // The saved event copies the account's display name into its promoter map, so waiting for
        // the name first is what lets the promoter assertion below pass.
        waitUntil("the map to give her account her profile's name") { FirebaseAuth.getInstance().currentUser!!.displayName == "Ana Costa" }
        val form = createForm()
        form.type(R.string.hint_event_name, "Kizomba Fest")
        form.type(R.string.hint_website, "https://kizomba.example")
        // Save is picked by its label because the form holds several MaterialButtons.
        form.views<MaterialButton>().first { it.text == form.getString(R.string.button_save) }.performClick()

        // The new document's id is generated, so the event is found by its name field.
        waitUntil("the event") { FirestoreStore.collection("events").values.any { it["name"] == "Kizomba Fest" } }
        val event = FirestoreStore.collection("events").values.first { it["name"] == "Kizomba Fest" }
        assertEquals("https://kizomba.example", event["website"])
        assertEquals(mapOf("uid" to "promoter-ana", "name" to "Ana Costa"), event["promoter"])
        waitUntil("the success message") { dialogText(R.id.dialog_request_message_tv) == "Your event has been created" }
        assertEquals("Success", dialogText(R.id.dialog_request_title_tv))
        // Advancing the main clock three seconds lets delayed work after the success dialog run
        // before the finish and result checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(true, form.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(form).resultCode)
    }

    @Test
    fun theAgesRowPicksAnAge() {
        val form = createForm()
        (form.views<TextView>().first { it.text == "All Ages" }.parent as View).performClick()
        waitUntil("the ages list") { ShadowDialog.getLatestDialog() is AlertDialog }
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        // Index 1 is the list's second entry; the row is then expected to show "18 +".
        list.performItemClick(list.adapter.getView(1, null, list), 1, 1)
        waitUntil("18 + in its row") { form.views<TextView>().any { it.text == "18 +" } }
    }

    @Test
    fun aRefusedSaveShowsTheErrorAndTryAgainSavesIt() {
        // Opened directly rather than from the map, since this test needs only the form.
        val form = open<ActivityEventCreate>()
        form.type(R.string.hint_event_name, "Kizomba Fest")
        // Signing out after filling the form makes the save fail as Unauthorized, which brings up
        // the error dialog.
        FirebaseAuth.getInstance().signOut()
        form.views<MaterialButton>().first { it.text == form.getString(R.string.button_save) }.performClick()

        waitUntil("the error") { dialogText(R.id.dialog_request_title_tv) == "Error" }
        assertEquals("Unauthorized", dialogText(R.id.dialog_request_message_tv))
        assertEquals("Try again", dialogText(R.id.dialog_request_efab))
        assertTrue(FirestoreStore.collection("events").values.none { it["name"] == "Kizomba Fest" })
        // Signing back in before Try again lets the retried save succeed, showing that the button
        // resends the same request.
        FirebaseAuth.getInstance().signInWithCustomToken("promoter-ana")
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.dialog_request_efab).performClick()
        waitUntil("the event") { FirestoreStore.collection("events").values.any { it["name"] == "Kizomba Fest" } }
    }

    /** Ana's Salsa Night with a poster in Storage, opened in its detail. */
    private fun salsaWithPoster(): ActivityEvent {
        val poster = FirebaseStorage.getInstance().getReference("events/salsa.jpg")
        poster.putBytes(byteArrayOf(1, 2, 3))
        // The download URL of the uploaded bytes becomes the event's poster_url, so both delete
        // paths have a real Storage object to remove.
        FirestoreStore.update("events", "event-salsa", mapOf("poster_url" to poster.downloadUrl.result.toString()))
        val detail = open<ActivityEvent>(Intent(app, ActivityEvent::class.java).putExtra("event_extras", EventExtras.WithId("event-salsa")))
        // The venue name appearing is used as the sign that the detail has loaded.
        waitUntil("the detail") { detail.views<TextView>().any { it.text == "Tejo Hall" } }
        return detail
    }

    /**
     * Picks the toolbar whose menu holds the item, then fires that item as a tap would.
     */
    private fun Activity.menu(id: Int) = views<MaterialToolbar>().first { it.menu.findItem(id) != null }.menu.performIdentifierAction(id, 0)

    private fun confirm() {
        waitUntil("the confirmation") { ShadowDialog.getLatestDialog() is AlertDialog }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun editingItsNameShowsTheNewNameInItsDetail() {
        val detail = salsaWithPoster()
        detail.menu(R.id.action_edit)
        // The detail starts the edit for a result, and this same intent is needed later to deliver
        // the result back.
        val edit = shadowOf(detail).nextStartedActivityForResult.intent
        val form = open<ActivityEventEdit>(edit)
        form.type(R.string.hint_event_name, "Salsa Night XL")
        form.views<MaterialButton>().first { it.text == form.getString(R.string.button_save) }.performClick()

        waitUntil("the edited message") { dialogText(R.id.dialog_request_message_tv) == "Your event has been edited" }
        assertEquals("Salsa Night XL", FirestoreStore.get("events", "event-salsa")!!["name"])
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(Activity.RESULT_OK, shadowOf(form).resultCode)
        // receiveResult hands the form's result to the detail as onActivityResult would, which is
        // what makes the detail reload the new name.
        shadowOf(detail).receiveResult(edit, Activity.RESULT_OK, shadowOf(form).resultIntent)
        waitUntil("the new name in the detail") { detail.views<TextView>().any { it.text == "Salsa Night XL" } }
    }

    @Test
    fun deletingThePosterFromTheEditForm() {
        val detail = salsaWithPoster()
        detail.menu(R.id.action_edit)
        val form = open<ActivityEventEdit>(shadowOf(detail).nextStartedActivityForResult.intent)
        // The poster's delete control is picked by its content description.
        form.views<ImageView>().first { it.contentDescription == form.getString(R.string.done) }.performClick()
        confirm()

        waitUntil("the toast") { ShadowToast.getTextOfLatestToast() == "Poster has been deleted" }
        // A deleted poster leaves poster_url as an empty string rather than removing the field.
        assertEquals("", FirestoreStore.get("events", "event-salsa")!!["poster_url"])
        assertNull(FirebaseStorage.getObjectBytes("events/salsa.jpg"))
    }

    @Test
    fun deletingTheEventFromItsDetail() {
        val detail = salsaWithPoster()
        detail.menu(R.id.action_remove)
        confirm()

        waitUntil("the detail to close") { detail.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(detail).resultCode)
        assertNull(FirestoreStore.get("events", "event-salsa"))
        // The poster is polled for here, unlike the document check just above.
        waitUntil("the poster to go") { FirebaseStorage.getObjectBytes("events/salsa.jpg") == null }
    }
}
