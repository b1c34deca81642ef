/*
 * Robolectric tests for the welcome screen. The primary button must sign in anonymously, store a
 * users record of type "anonymous" and open the map screen. The terms text must start an activity
 * whose intent data is the terms page address.
 */
package com.solrelin.android.signin

import android.content.Intent
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirestoreStore
import com.solrelin.android.AppTest
import com.solrelin.android.R
import com.solrelin.android.presentation.view.welcome.ActivityWelcome
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WelcomeTest : AppTest() {
    @Test
    fun continueAsGuestSavesAnonymousUserAndOpensMap() {
        val welcome = open<ActivityWelcome>()
        welcome.findViewById<android.view.View>(R.id.primary_button).performClick()
        // The wait is on the welcome activity finishing, so startedActivity() is only checked
        // after that has happened.
        waitUntil("the map to open") { welcome.isFinishing }

        val user = FirebaseAuth.getInstance().currentUser!!
        assertTrue(user.isAnonymous)
        assertEquals("anonymous", FirestoreStore.get("users", user.uid)?.get("type"))
        assertEquals("com.solrelin.android.presentation.view.map.ActivityMap", startedActivity())
    }

    @Test
    fun termsLinkOpensTheTermsPage() {
        val welcome = open<ActivityWelcome>()
        // The last matching TextView that views() returns is the one clicked, in case the terms
        // text appears more than once.
        val terms = welcome.views<android.widget.TextView>().last { it.text.toString() == welcome.getString(R.string.welcome_terms) }
        terms.performClick()
        // Running the queued main-looper work lets the click's activity start be recorded before
        // nextStartedActivity is read.
        shadowOf(android.os.Looper.getMainLooper()).idle()

        val opened: Intent? = shadowOf(app).nextStartedActivity
        assertNotNull(opened)
        assertEquals("https://www.studio.example/tos", opened!!.data.toString())
    }
}
