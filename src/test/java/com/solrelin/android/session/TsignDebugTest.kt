package com.solrelin.android.session

import android.widget.TextView
import com.google.android.gms.common.SignInButton
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirestoreStore
import com.solrelin.android.AppTest
import com.solrelin.android.R
import com.solrelin.android.presentation.view.login.ActivityLogin
import com.solrelin.android.presentation.view.map.ActivityMap
import com.solrelin.android.presentation.view.signup.ActivitySignup
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class TsignDebugTest : AppTest() {
    private fun settle() { try { waitUntil("x") { false } } catch (e: IllegalStateException) {} }

    @Test
    fun debug() {
        FirebaseAuth.getInstance().signInAnonymously()
        val signup = launch<ActivitySignup>()
        val fields = signup.views<TextInputEditText>()
        fields[0].setText("nuno@example.com"); fields[1].setText("kizomba99"); fields[2].setText("")
        signup.findViewById<TextView>(R.id.button).performClick()
        settle()
        println("DBG signup toast=" + ShadowToast.getTextOfLatestToast() + " user=" + FirebaseAuth.getInstance().currentUser?.email + " started=" + startedActivity())

        FirebaseAuth.getInstance().signOut()
        val login = launch<ActivityLogin>()
        login.views<SignInButton>().single().performClick()
        settle()
        println("DBG google forResult=" + shadowOf(login).nextStartedActivityForResult?.intent + " app=" + shadowOf(app).nextStartedActivity + " toast=" + ShadowToast.getTextOfLatestToast())

        FirebaseAuth.getInstance().createUserWithEmailAndPassword("marta@example.com", "bachata12")
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        FirestoreStore.set("users", uid, mapOf("name" to "Marta Lopes", "email" to "marta@example.com", "type" to "user"))
        val map = launch<ActivityMap>()
        settle()
        println("DBG map texts=" + map.views<TextView>().map { it.text.toString() } + " finishing=" + map.isFinishing)
    }
}
