package com.solrelin.android.forms

import android.app.Dialog
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.datastore.preferences.core.edit
import app.storage.AppDataStore
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirestoreStore
import com.solrelin.android.AppTest
import com.solrelin.android.R
import com.solrelin.android.presentation.view.promoter.edit.ActivityPromoterEdit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Jobs 42 and 43 on ActivityPromoterEdit, for the signed-in promoter Ana. */
@RunWith(RobolectricTestRunner::class)
class PromoterEditTest : AppTest() {

    /** The app's token cache outlives a test (its DataStore is process-wide); sign-out would clear it. */
    @Before
    fun forgetTokensOfEarlierTests() = runBlocking<Unit> { AppDataStore.getDataStore(app).edit { it.clear() } }

    private fun user() = FirestoreStore.get("users", "promoter-ana")!!

    private fun button(activity: ActivityPromoterEdit, text: Int) =
        activity.views<MaterialButton>().single { it.text.toString() == activity.getString(text) }

    @Test
    fun editedLinksAreSavedWithTheProfileAndConfirmed() {
        FirebaseAuth.getInstance().signInWithCustomToken("promoter-ana")
        val activity = launch<ActivityPromoterEdit>()
        // The form is filled from Ana's profile; her second field holds her Facebook link.
        val facebook = activity.views<TextInputEditText>()[1]
        facebook.setText("https://facebook.example/ana")
        button(activity, R.string.button_save).performClick()

        waitUntil("the saved profile") { (user()["social_media"] as Map<*, *>)["facebook"] == "https://facebook.example/ana" }
        assertEquals("Salsa and bachata nights in Lisbon.", user()["description"])
        assertEquals("https://ana.example", (user()["social_media"] as Map<*, *>)["website"])
    }

    @Test
    fun aConfirmedRemovalClearsThePicture() {
        FirestoreStore.update("users", "promoter-ana", mapOf("picture_url" to "https://img.example/users/promoter-ana/me.jpg"))
        FirebaseAuth.getInstance().signInWithCustomToken("promoter-ana")
        val activity = launch<ActivityPromoterEdit>()

        button(activity, R.string.remove_picture).performClick()
        waitUntil("the confirm dialog") { ShadowDialog.getLatestDialog() is AlertDialog }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        waitUntil("the removal") { ShadowToast.getTextOfLatestToast() == "Your picture has been removed" }
        assertEquals("", user()["picture_url"])
    }
}
