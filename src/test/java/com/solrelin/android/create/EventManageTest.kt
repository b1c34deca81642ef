package com.solrelin.android.create

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModelProvider
import app.storage.AppDataStore
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirestoreStore
import com.google.firebase.storage.FirebaseStorage
import com.solrelin.android.AppTest
import com.solrelin.android.R
import com.solrelin.android.presentation.view.events.detail.ActivityEvent
import com.solrelin.android.presentation.view.events.edit.ActivityEventEdit
import com.solrelin.android.presentation.view.events.edit.ActivityEventEditViewModel
import extras.EventExtras
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Jobs 34-36: Ana edits, removes the poster of, and deletes her event from its detail screen. */
@RunWith(RobolectricTestRunner::class)
class EventManageTest : AppTest() {

    /** The app's token cache outlives a test (its DataStore is process-wide); sign-out would clear it. */
    @Before
    fun forgetTokensOfEarlierTests() = runBlocking<Unit> { AppDataStore.getDataStore(app).edit { it.clear() } }

    private val posterPath = "events/event-salsa/poster.jpg"

    /** Ana, signed in, with a poster on Salsa Night, on the event's detail screen. */
    @Before
    fun openAnasEvent() {
        val file = File.createTempFile("poster", ".jpg").apply { writeBytes(byteArrayOf(9)) }
        val ref = FirebaseStorage.getInstance().reference.child(posterPath)
        ref.putFile(Uri.fromFile(file))
        FirestoreStore.update("events", "event-salsa", mapOf("poster_url" to ref.downloadUrl.result.toString()))
        FirebaseAuth.getInstance().signInWithCustomToken("promoter-ana")
    }

    private fun detail(): ActivityEvent {
        val activity = launch<ActivityEvent>(Intent(app, ActivityEvent::class.java).putExtra("event_extras", EventExtras.Open("event-salsa")))
        waitUntil("the owner's menu") { activity.views<MaterialToolbar>().any { it.menu.findItem(R.id.action_remove)?.isVisible == true } }
        return activity
    }

    private fun menu(activity: ActivityEvent, item: Int) =
        activity.views<MaterialToolbar>().first { it.menu.findItem(item) != null }.menu.performIdentifierAction(item, 0)

    private fun confirm() {
        waitUntil("the confirm dialog") { ShadowDialog.getLatestDialog() is AlertDialog }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    private fun editScreen(): ActivityEventEdit {
        menu(detail(), R.id.action_edit)
        return launch<ActivityEventEdit>(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun anEditedNameIsSavedThroughWorkManager() {
        val activity = editScreen()
        // The name as the screen's form keeps it (its data binding writes the typed name elsewhere).
        ViewModelProvider(activity)[ActivityEventEditViewModel::class.java].eventName.value = "Salsa Gala"
        activity.views<MaterialButton>().single { it.text.toString() == activity.getString(R.string.button_save) }.performClick()

        waitUntil("the new name") { FirestoreStore.get("events", "event-salsa")!!["name"] == "Salsa Gala" }
        waitUntil("the confirmation") {
            ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.dialog_request_message_tv)?.text == "Your event has been edited"
        }
        assertEquals("Tejo Hall", (FirestoreStore.get("events", "event-salsa")!!["venue"] as Map<*, *>)["name"])
    }

    @Test
    fun aConfirmedPosterRemovalClearsItEverywhere() {
        val activity = editScreen()
        activity.views<ImageView>().single { it.contentDescription == activity.getString(R.string.done) }.performClick()
        confirm()

        waitUntil("the removal") { ShadowToast.getTextOfLatestToast() == "Poster has been deleted" }
        assertEquals("", FirestoreStore.get("events", "event-salsa")!!["poster_url"])
        waitUntil("the file to leave Storage") { FirebaseStorage.getObjectBytes(posterPath) == null }
    }

    @Test
    fun aConfirmedDeletionRemovesTheEventAndItsPoster() {
        val activity = detail()
        menu(activity, R.id.action_remove)
        confirm()

        waitUntil("the screen to close") { activity.isFinishing }
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertNull(FirestoreStore.get("events", "event-salsa"))
        waitUntil("the poster to leave Storage") { FirebaseStorage.getObjectBytes(posterPath) == null }
    }
}
