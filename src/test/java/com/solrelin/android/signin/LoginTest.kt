/*
 * Tests email and password sign-in on ActivityLogin. account creates a user and signs out again,
 * so each test starts signed out with a known account. type fills the first two text fields, and
 * toastAfterClicking clears old toasts, clicks and returns the next toast's text. The tests cover
 * a successful sign-in opening the map; the messages for a blank or malformed email, a blank
 * password and a wrong password; and the forgot-password link, which refuses a bad email and
 * records one reset request for a good one.
 */
package com.solrelin.android.signin

import android.app.Activity
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.auth.FirebaseAuth
import com.solrelin.android.AppTest
import com.solrelin.android.R
import com.solrelin.android.presentation.view.login.ActivityLogin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginTest : AppTest() {
    private val map = "com.solrelin.android.presentation.view.map.ActivityMap"

    private fun account(email: String, password: String) {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, password)
        // Creating the user leaves it signed in (other tests read currentUser right after), so
        // signOut returns to a signed-out start.
        FirebaseAuth.getInstance().signOut()
    }

    private fun ActivityLogin.type(email: String, password: String) {
        // Relies on the email field being the first TextInputEditText and the password field the
        // second.
        val fields = views<TextInputEditText>()
        fields[0].setText(email)
        fields[1].setText(password)
    }

    private fun Activity.toastAfterClicking(id: Int): String? {
        // Without the reset, the wait could pass at once on an earlier toast and return stale
        // text.
        ShadowToast.reset()
        findViewById<TextView>(id).performClick()
        waitUntil("a toast") { ShadowToast.getTextOfLatestToast() != null }
        return ShadowToast.getTextOfLatestToast()
    }

    private fun ActivityLogin.forgotPasswordLink(): TextView =
        views<TextView>().single { it.text.toString() == getString(R.string.forgot_password) }

    @Test
    fun signInWithEmailAndPasswordOpensMap() {
        account("dancer@example.com", "salsa1234")
        val login = open<ActivityLogin>()
        login.type("dancer@example.com", "salsa1234")
        login.findViewById<TextView>(R.id.sign_in_button).performClick()

        // The user is awaited first, then the start of the map.
        waitUntil("the map to open") { FirebaseAuth.getInstance().currentUser != null }
        waitUntil("the map to open") { startedActivity() == map }
        assertEquals("dancer@example.com", FirebaseAuth.getInstance().currentUser!!.email)
    }

    @Test
    fun badFieldsAndWrongPasswordShowTheAppsMessages() {
        account("dancer@example.com", "salsa1234")
        val login = open<ActivityLogin>()
        login.type("", "salsa1234")
        assertEquals("Please provide a valid email", login.toastAfterClicking(R.id.sign_in_button))
        // "dancer@example", with nothing after the last label, gets the same message as a blank
        // email.
        login.type("dancer@example", "salsa1234")
        assertEquals("Please provide a valid email", login.toastAfterClicking(R.id.sign_in_button))
        // A password of only spaces is refused like an empty one.
        login.type("dancer@example.com", "   ")
        assertEquals("Please provide a valid password", login.toastAfterClicking(R.id.sign_in_button))
        login.type("dancer@example.com", "wrong-pass")
        assertEquals("The password is invalid or the user does not have a password.",
            login.toastAfterClicking(R.id.sign_in_button))
        // After all four refused attempts, nobody is signed in and no screen has been started.
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertNull(startedActivity())
    }

    @Test
    fun forgotPasswordSendsResetForTypedEmail() {
        account("dancer@example.com", "salsa1234")
        val login = open<ActivityLogin>()
        // A malformed email must be refused before any reset request is made. The password field
        // is left empty.
        login.type("not-an-email", "")
        ShadowToast.reset()
        login.forgotPasswordLink().performClick()
        waitUntil("a toast") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Please provide a valid email", ShadowToast.getTextOfLatestToast())
        assertTrue(FirebaseAuth.getPasswordResetRequests().isEmpty())

        login.type("dancer@example.com", "")
        ShadowToast.reset()
        login.forgotPasswordLink().performClick()
        waitUntil("a toast") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Your reset password email has been sent to you. Make sure you also look in your spam folder.",
            ShadowToast.getTextOfLatestToast())
        // The recorded requests must hold exactly the one typed address.
        assertEquals(listOf("dancer@example.com"), FirebaseAuth.getPasswordResetRequests())
    }
}
