/*
 * Checks that feedback sent from ActivityFeedback by a signed-in user brings up the thank-you
 * dialog. It also checks that exactly one feedback document is stored, with that user's uid and
 * both typed values.
 */
package com.solrelin.android.forms

import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirestoreStore
import com.solrelin.android.AppTest
import com.solrelin.android.R
import com.solrelin.android.presentation.view.feedback.ActivityFeedback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class FeedbackTest : AppTest() {

    private fun dialogText(id: Int) = ShadowDialog.getLatestDialog()?.findViewById<TextView>(id)?.text?.toString()

    @Test
    fun submittedFeedbackReachesTheBackendAndIsConfirmed() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("mia@example.com", "secret123")
        val activity = open<ActivityFeedback>()
        // The destructuring relies on the screen's first two TextInputEditTexts being the email
        // and the message, in that order.
        val (email, message) = activity.views<TextInputEditText>()
        email.setText("mia@example.com")
        message.setText("The map is great")
        activity.views<MaterialButton>().single { it.text.toString() == activity.getString(R.string.send) }.performClick()

        waitUntil("the confirmation") { dialogText(R.id.dialog_request_message_tv) == "Your feedback has been submitted. Thank you!" }
        val stored = FirestoreStore.collection("feedback").values.single()
        assertEquals(FirebaseAuth.getInstance().currentUser!!.uid, stored["uid"])
        // The message and the address are searched for in the text of any stored value, so the
        // check does not depend on which field names the form writes them under.
        assertTrue(stored.values.any { it.toString().contains("The map is great") })
        assertTrue(stored.values.any { it.toString().contains("mia@example.com") })
    }
}
