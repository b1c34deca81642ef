/*
 * Robolectric tests that drive ActivityPromoterEdit as the seeded promoter-ana account and check
 * the results in FirestoreStore and FirebaseStorage. They find fields by their hint, pick a city
 * through a faked place-picker result, save, and wait for the request dialog's messages. They also
 * check the discard prompt and picture removal. Each test runs after the @Before method has signed
 * in and opened the map.
 */
package com.solrelin.android.forms

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirestoreStore
import com.google.firebase.storage.FirebaseStorage
import com.solrelin.android.AppTest
import com.solrelin.android.R
import com.solrelin.android.presentation.view.map.ActivityMap
import com.solrelin.android.presentation.view.promoter.ActivityPromoter
import com.solrelin.android.presentation.view.promoter.edit.ActivityPromoterEdit
import data.target.PromoterTarget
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

/** The seeded promoter Ana edits her profile from ActivityPromoterEdit. */
@RunWith(RobolectricTestRunner::class)
class PromoterEditTest : AppTest() {

    @Before
    fun signInAna() {
        // Signs in with the promoter-ana custom token before any screen opens, so the edit form
        // loads that profile.
        FirebaseAuth.getInstance().signInWithCustomToken("promoter-ana")
        open<ActivityMap>()
    }

    private fun ActivityPromoterEdit.field(hint: Int): TextInputEditText =
        views<TextInputLayout>().first { it.hint == getString(hint) }.editText as TextInputEditText

    @Test
    fun editedAboutCityAndLinksReachHerProfilePage() {
        val screen = open<ActivityPromoterEdit>()
        // The seeded about and Instagram values confirm that the form has loaded the profile
        // before anything is changed.
        waitUntil("her profile in the form") { screen.field(R.string.hint_about).text.toString() == "Salsa and bachata nights in Lisbon." }
        assertEquals("https://instagram.example/ana", screen.field(R.string.hint_instagram).text.toString())

        screen.field(R.string.hint_about).setText("Kizomba nights by the river.")
        screen.field(R.string.hint_facebook).setText("https://facebook.example/ana")
        (screen.views<TextView>().first { it.text == "Lisbon, Portugal" }.parent as View).performClick()
        val picker = shadowOf(screen).nextStartedActivityForResult
        // Returns a picked place id as if the picker had finished, and the screen resolves that id
        // to Berlin.
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putExtra("place_id", "place-berlin"))
        waitUntil("the picked city") { screen.views<TextView>().any { it.text == "Berlin" } }
        screen.views<MaterialButton>().first { it.text == screen.getString(R.string.button_save) }.performClick()
        // The request dialog shows its progress title right after save, before the write
        // completes.
        assertEquals("Editing Info...", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.dialog_request_title_tv).text)

        waitUntil("the success message") {
            ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.dialog_request_message_tv)?.text == "Info has been edited"
        }
        // The stored document is checked directly: the description, the facebook entry of the
        // social_media map and the city entry of the city map.
        val ana = FirestoreStore.get("users", "promoter-ana")!!
        assertEquals("Kizomba nights by the river.", ana["description"])
        assertEquals("https://facebook.example/ana", (ana["social_media"] as Map<*, *>)["facebook"])
        assertEquals("Berlin", (ana["city"] as Map<*, *>)["city"])
        // Opening the public page confirms that viewers see the new about text and city.
        val page = open<ActivityPromoter>(Intent(app, ActivityPromoter::class.java).putExtra("promoter_extras", PromoterTarget.PromoterIdTarget("promoter-ana")))
        waitUntil("her page") { page.views<TextView>().any { it.text == "Kizomba nights by the river." } }
        assertTrue(page.views<TextView>().any { it.text.contains("Berlin") })
    }

    @Test
    fun cancelAsksToDiscardTheForm() {
        val screen = open<ActivityPromoterEdit>()
        screen.views<MaterialButton>().first { it.text == screen.getString(R.string.cancel) }.performClick()
        waitUntil("the discard dialog") {
            // Only the discard dialog's message is checked; no button is pressed.
            ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text == "If you discard this form, you will lose all information."
        }
    }

    @Test
    fun removingHerPictureClearsItAndDeletesTheFile() {
        // Seeds a stored picture and points picture_url at its download URL, so the remove button
        // appears.
        FirebaseStorage.getInstance().getReference("users/promoter-ana.jpg").putBytes(byteArrayOf(1, 2, 3))
        val url = FirebaseStorage.getInstance().getReference("users/promoter-ana.jpg").downloadUrl.result.toString()
        FirestoreStore.update("users", "promoter-ana", mapOf("picture_url" to url))
        val screen = open<ActivityPromoterEdit>()
        val remove = screen.views<MaterialButton>().first { it.text == screen.getString(R.string.remove_picture) }
        waitUntil("the remove button") { remove.isShown }

        remove.performClick()
        waitUntil("the confirmation") { ShadowDialog.getLatestDialog() != null }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil("the toast") { ShadowToast.getTextOfLatestToast() == "Your picture has been removed" }
        // Removal clears picture_url to empty text and deletes the stored file.
        assertEquals("", FirestoreStore.get("users", "promoter-ana")!!["picture_url"])
        assertNull(FirebaseStorage.getObjectBytes("users/promoter-ana.jpg"))
    }
}
