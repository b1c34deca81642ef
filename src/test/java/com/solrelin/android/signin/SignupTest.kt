/*
 * Robolectric tests drive the sign-up screen by filling its three text inputs and clicking its
 * button. They then check the result through FirebaseAuth's current user, the users record in
 * FirestoreStore and the class name that startedActivity() reports. They cover three cases: a new
 * account, an anonymous user becoming an email account with the same uid, and three invalid
 * inputs. Each invalid input must give its own toast, leave no user signed in and start no
 * activity.
 */
package com.solrelin.android.signin

import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirestoreStore
import com.solrelin.android.AppTest
import com.solrelin.android.R
import com.solrelin.android.presentation.view.signup.ActivitySignup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SignupTest : AppTest() {
    /**
     * This is the class name, as a plain string, that startedActivity() must equal once sign-up
     * has gone through.
     */
    private val map = "com.solrelin.android.presentation.view.map.ActivityMap"

    private fun ActivitySignup.signUp(email: String, password: String, confirmation: String) {
        // This relies on the order views() returns: index 0 is the email field, 1 the password and
        // 2 the confirmation, so a different order would put values in the wrong fields.
        val fields = views<TextInputEditText>()
        fields[0].setText(email)
        fields[1].setText(password)
        fields[2].setText(confirmation)
        findViewById<TextView>(R.id.button).performClick()
    }

    private fun ActivitySignup.toastFor(email: String, password: String, confirmation: String): String? {
        // Clearing earlier toasts means the wait below can only end on this attempt's toast;
        // without it, the second and third checks would read the previous message at once.
        ShadowToast.reset()
        signUp(email, password, confirmation)
        waitUntil("a toast") { ShadowToast.getTextOfLatestToast() != null }
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun signUpCreatesAccountAndOpensMap() {
        val signup = open<ActivitySignup>()
        signup.signUp("nuno@example.com", "kizomba99", "kizomba99")

        waitUntil("the map to open") { startedActivity() == map }
        val user = FirebaseAuth.getInstance().currentUser!!
        assertEquals("nuno@example.com", user.email)
        assertEquals("user", FirestoreStore.get("users", user.uid)?.get("type"))
    }

    @Test
    fun signUpAsGuestUpgradesTheSameAccount() {
        FirebaseAuth.getInstance().signInAnonymously()
        val guest = FirebaseAuth.getInstance().currentUser!!.uid
        val signup = open<ActivitySignup>()
        // With a guest signed in, the test expects an empty confirmation field to be accepted.
        signup.signUp("nuno@example.com", "kizomba99", "")

        waitUntil("the map to open") { startedActivity() == map }
        val user = FirebaseAuth.getInstance().currentUser!!
        // A matching uid shows the anonymous account was upgraded in place rather than replaced by
        // a new one.
        assertEquals(guest, user.uid)
        assertFalse(user.isAnonymous)
        assertEquals("nuno@example.com", FirestoreStore.get("users", guest)?.get("email"))
    }

    @Test
    fun fieldChecksStopSignUp() {
        val signup = open<ActivitySignup>()
        assertEquals("Please provide a valid email", signup.toastFor("nuno@", "kizomba99", ""))
        // Seven digits wrapped in spaces must be rejected as a password.
        assertEquals("Please provide a valid password", signup.toastFor("nuno@example.com", " 1234567 ", ""))
        assertEquals("Passwords do not match", signup.toastFor("nuno@example.com", "kizomba99", "kizomba98"))
        // None of the three rejected attempts may sign a user in or open another screen.
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertNull(startedActivity())
    }
}
