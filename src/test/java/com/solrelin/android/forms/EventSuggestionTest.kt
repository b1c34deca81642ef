/*
 * Tests the event suggestion form. suggest types a link into the screen's only text field and taps
 * the Send button, and dialogText reads the result dialog. With a signed-in user, the confirmation
 * appears and exactly one suggestion is stored with the link and that user's uid. With nobody
 * signed in, the dialog shows Error with a Try again button and nothing is stored.
 */
package com.solrelin.android.forms

import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirestoreStore
import com.solrelin.android.AppTest
import com.solrelin.android.R
import com.solrelin.android.presentation.view.events.suggestion.ActivityEventSuggestion
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class EventSuggestionTest : AppTest() {

    /**
     * Returns null while no dialog has been shown or the view is missing, so it can be polled
     * safely before the dialog appears.
     */
    private fun dialogText(id: Int) = ShadowDialog.getLatestDialog()?.findViewById<TextView>(id)?.text?.toString()

    private fun suggest(link: String): ActivityEventSuggestion {
        val activity = open<ActivityEventSuggestion>()
        activity.views<TextInputEditText>().single().setText(link)
        // The button is matched by the R.string.send text, and exactly one MaterialButton must
        // carry it.
        activity.views<MaterialButton>().single { it.text.toString() == activity.getString(R.string.send) }.performClick()
        return activity
    }

    @Test
    fun aSentLinkReachesTheBackendAndIsConfirmed() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("mia@example.com", "secret123")
        val uid = FirebaseAuth.getInstance().currentUser!!.uid

        suggest("https://events.example/zouk-night")

        waitUntil("the confirmation") { dialogText(R.id.dialog_request_message_tv) == "Suggestion has been sent" }
        // single() also fails unless exactly one suggestion document was written.
        val stored = FirestoreStore.collection("suggestions").values.single()
        assertEquals("https://events.example/zouk-night", stored["link"])
        assertEquals(uid, stored["uid"])
    }

    @Test
    fun aRefusedSuggestionShowsTheErrorAndCanBeRetried() {
        // Nobody is signed in, so the backend refuses the call.
        suggest("https://events.example/zouk-night")

        waitUntil("the error") { dialogText(R.id.dialog_request_title_tv) == "Error" }
        assertEquals("Try again", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.dialog_request_efab).text.toString())
        assertTrue(FirestoreStore.collection("suggestions").isEmpty())
    }
}
