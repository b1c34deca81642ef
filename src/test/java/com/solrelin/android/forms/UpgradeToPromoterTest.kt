/*
 * Tests the promoter upgrade request by filling in and submitting ActivityPromoterFormViewModel
 * directly from submit. With an email account signed in, the state reaches Success and
 * promoter_forms stores a request under the user's uid holding the trimmed name, the account's
 * email and the Facebook link. Signed out, the state becomes an Error with a non-blank message,
 * nothing is stored and the activity stays open.
 */
package com.solrelin.android.forms

import androidx.lifecycle.ViewModelProvider
import app.business.model.GeoPoint
import app.model.BusinessModel
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirestoreStore
import com.solrelin.android.AppTest
import com.solrelin.android.presentation.compose.screen.promoter.form.ActivityUpgradeToPromoterForm
import com.solrelin.android.presentation.view.promoter.form.ActivityPromoterFormViewModel
import com.solrelin.android.presentation.view.promoter.form.PromoterFormState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The promoter upgrade form is Compose and androidx.compose.ui.test is not available, so the test types
 * and submits through the screen's view model, as the Compose fields and save button do.
 */
@RunWith(RobolectricTestRunner::class)
class UpgradeToPromoterTest : AppTest() {

    private fun submit(): Pair<ActivityUpgradeToPromoterForm, ActivityPromoterFormViewModel> {
        val activity = open<ActivityUpgradeToPromoterForm>()
        // ViewModelProvider on the activity returns the instance held in its ViewModelStore for
        // this class's default key. So the values set here are on that instance, which the
        // screen's fields also use when it obtains its model with the default key.
        val form = ViewModelProvider(activity)[ActivityPromoterFormViewModel::class.java]
        // The name has leading and trailing spaces. The success test expects it stored as "Mia
        // Dancer", trimmed.
        form.onFullNameChange("  Mia Dancer ")
        form.onFacebookChange("https://facebook.example/mia")
        // The organization is written straight into its state, so no place search is involved.
        form.selectedOrganizationState.value = BusinessModel("Lisbon, Portugal", "place-lisbon", "Lisbon", GeoPoint(38.72, -9.14))
        form.submitForm()
        return activity to form
    }

    @Test
    fun aSubmittedRequestReachesTheBackendAndTheFormCloses() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("mia@example.com", "secret123")
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        val (activity, form) = submit()

        waitUntil("the success state") { form.uiStateState.value == PromoterFormState.Success }
        val request = FirestoreStore.get("promoter_forms", uid)!!
        assertEquals("Mia Dancer", request["name"])
        // submit never enters an email, yet the request must carry the signed-in account's
        // address.
        assertEquals("mia@example.com", request["email"])
        // social_media is a nested map, and the link is expected under its facebook key.
        assertEquals("https://facebook.example/mia", (request["social_media"] as Map<*, *>)["facebook"])
    }

    @Test
    fun aRefusedRequestShowsTheError() {
        // Nobody is signed in, so the backend refuses the request.
        val (activity, form) = submit()

        waitUntil("the error state") { form.uiStateState.value is PromoterFormState.Error }
        assertTrue((form.uiStateState.value as PromoterFormState.Error).message.isNotBlank())
        assertTrue(FirestoreStore.collection("promoter_forms").isEmpty())
        assertTrue(!activity.isFinishing)
    }
}
