package com.solrelin.android.create

import com.google.android.material.button.MaterialButton
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirestoreStore
import com.solrelin.android.AppTest
import com.solrelin.android.R
import com.solrelin.android.presentation.view.events.create.ActivityEventCreate
import com.solrelin.android.presentation.view.events.create.ActivityEventCreateViewModel
import app.model.BusinessModel
import app.business.model.GeoPoint
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.Before
import androidx.datastore.preferences.core.edit
import app.storage.AppDataStore
import kotlinx.coroutines.runBlocking
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * Job 33: a signed-in promoter fills the create form and submits it; the save goes through
 * WorkManager (SaveEventWorker, built by the app's worker factory) to the backend.
 */
@RunWith(RobolectricTestRunner::class)
class EventCreateTest : AppTest() {

    /** The app's token cache outlives a test (its DataStore is process-wide); sign-out would clear it. */
    @Before
    fun forgetTokensOfEarlierTests() = runBlocking<Unit> { AppDataStore.getDataStore(app).edit { it.clear() } }

    @Test
    fun aSubmittedFormIsSavedThroughWorkManagerAndConfirmed() {
        FirebaseAuth.getInstance().signInWithCustomToken("promoter-ana")
        val activity = launch<ActivityEventCreate>()
        // The form's fields as the screen keeps them (its data binding writes the typed name elsewhere).
        val form = ViewModelProvider(activity)[ActivityEventCreateViewModel::class.java]
        form.eventName.value = "Kizomba Fest"
        form.startDate.value = 1924992000000L
        form.endDate.value = 1925006400000L
        form.venue.value = BusinessModel("Rua do Tejo 1, Lisbon", "venue-tejo", "Tejo Hall", GeoPoint(38.7071, -9.1355))

        activity.views<MaterialButton>().single { it.text.toString() == activity.getString(R.string.button_save) }.performClick()

        waitUntil("the event in the store") { FirestoreStore.collection("events").values.any { it["name"] == "Kizomba Fest" } }
        val event = FirestoreStore.collection("events").values.single { it["name"] == "Kizomba Fest" }
        assertEquals("Tejo Hall", (event["venue"] as Map<*, *>)["name"])
        assertEquals(1924992000000L, ((event["date"] as Map<*, *>)["start"] as Number).toLong())
        waitUntil("the confirmation") {
            ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.dialog_request_message_tv)?.text == "Your event has been created"
        }
    }
}
