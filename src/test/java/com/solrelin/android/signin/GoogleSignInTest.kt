/*
 * Tests Google sign-in from the login and signup screens. chooseGoogleAccount taps the sign-in
 * button, takes the intent the app started for a result, and answers it with RESULT_OK and an
 * account given by email and name. From login, a new non-anonymous user with that email gets a
 * "user" profile, and the map keeps the same account signed in. From signup, a guest signed in
 * anonymously keeps its uid, which now carries the Google email and a "user" profile.
 */
package com.solrelin.android.signin

import android.app.Activity
import android.view.View
import com.google.android.gms.auth.api.signin.SignInScreenStandIn
import com.google.android.gms.common.SignInButton
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirestoreStore
import com.solrelin.android.AppTest
import com.solrelin.android.R
import com.solrelin.android.presentation.view.login.ActivityLogin
import com.solrelin.android.presentation.view.map.ActivityMap
import com.solrelin.android.presentation.view.signup.ActivitySignup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GoogleSignInTest : AppTest() {
    /**
     * ActivityMap's class name as a string, compared with the value startedActivity() returns.
     */
    private val map = "com.solrelin.android.presentation.view.map.ActivityMap"

    /** Taps the Google button and answers the sign-in screen with the chosen account. */
    private fun Activity.chooseGoogleAccount(email: String, name: String) {
        // the button's own inner button takes the tap
        (views<SignInButton>().single().getChildAt(0)).performClick()
        // nextStartedActivityForResult gives the sign-in request. Its intent is passed to
        // receiveResult so the answer reaches the request that asked for it.
        val signInScreen = shadowOf(this).nextStartedActivityForResult
        shadowOf(this).receiveResult(signInScreen.intent, Activity.RESULT_OK, SignInScreenStandIn.accountChosen(email, name))
    }

    @Test
    fun googleSignInFromLoginOpensMap() {
        val login = open<ActivityLogin>()
        login.chooseGoogleAccount("rita@example.com", "Rita")

        waitUntil("the map to open") { startedActivity() == map }
        val user = FirebaseAuth.getInstance().currentUser!!
        assertEquals("rita@example.com", user.email)
        assertFalse(user.isAnonymous)
        // a new Google account gets its profile, so the map keeps it signed in
        assertEquals("user", FirestoreStore.get("users", user.uid)?.get("type"))
        val shown = open<ActivityMap>()
        waitUntil("the profile on the map") { shown.findViewById<View>(R.id.title_text).isShown }
        // After the profile has shown on the map, the current user must still have the same uid.
        assertEquals(user.uid, FirebaseAuth.getInstance().currentUser?.uid)
    }

    @Test
    fun googleSignInFromSignupLinksTheGuestAccount() {
        FirebaseAuth.getInstance().signInAnonymously()
        val guest = FirebaseAuth.getInstance().currentUser!!.uid
        val signup = open<ActivitySignup>()
        signup.chooseGoogleAccount("rita@example.com", "Rita")

        waitUntil("the map to open") { startedActivity() == map }
        val user = FirebaseAuth.getInstance().currentUser!!
        // The uid is the guest's, so the Google account was joined to the existing anonymous user
        // instead of creating a new one.
        assertEquals(guest, user.uid)
        assertEquals("rita@example.com", user.email)
        assertEquals("user", FirestoreStore.get("users", guest)?.get("type"))
    }
}
