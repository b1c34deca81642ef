/*
 * Tests how the app stores and refreshes tokens. @Before builds a TokenStore, signs up Marta and
 * writes her user profile. storedIdToken reads back the saved ID token, and suggestEvent makes a
 * backend call that needs one. Opening the map must store an ID token that resolves to her uid and
 * a non-blank App Check token, and must put her name in the account menu. A stored token with an
 * expiry in the past must be replaced after the call, while a current token saved with its real
 * expiry must be kept.
 */
package com.solrelin.android.session

import android.widget.TextView
import app.storage.AppDataStore
import auth.token.TokenStore
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirestoreStore
import com.solrelin.android.AppTest
import com.solrelin.android.R
import com.solrelin.android.presentation.view.events.suggestion.ActivityEventSuggestion
import com.solrelin.android.presentation.view.map.ActivityMap
import kotlinx.coroutines.runBlocking
import logging.Logger
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SessionTest : AppTest() {
    private lateinit var tokens: TokenStore
    private lateinit var uid: String

    @Before
    fun signedInUserWithProfile() {
        // The TokenStore is built over AppDataStore.getDataStore(app), and the test reads the
        // stored tokens through it.
        tokens = TokenStore(AppDataStore.getDataStore(app), Logger())
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("marta@example.com", "bachata12")
        uid = FirebaseAuth.getInstance().currentUser!!.uid
        FirestoreStore.set("users", uid, mapOf("name" to "Marta Lopes", "email" to "marta@example.com", "type" to "user"))
    }

    /**
     * runBlocking turns the suspending getter into a plain call that works inside waitUntil
     * conditions and assertions.
     */
    private fun storedIdToken() = runBlocking { tokens.getAuthToken() }

    /** Sends a suggestion: a backend call that only an accepted ID token gets through. */
    private fun suggestEvent(link: String) {
        val screen = open<ActivityEventSuggestion>()
        screen.views<TextInputEditText>().single().setText(link)
        screen.views<TextView>().single { it.text.toString() == screen.getString(R.string.send) }.performClick()
        waitUntil("the suggestion to reach the backend") {
            // The wait is on the stored suggestion, not on a dialog, so it only passes once the
            // backend has accepted the call.
            FirestoreStore.collection("suggestions").values.any { it["link"] == link }
        }
    }

    @Test
    fun openingTheMapStoresTokensAndShowsTheProfile() {
        val map = open<ActivityMap>()

        waitUntil("the ID token to be stored") { FirebaseAuth.uidForIdToken(storedIdToken()) == uid }
        waitUntil("the app check token to be stored") { runBlocking { tokens.getAppCheckToken() }.isNotBlank() }
        // the account menu is titled with the profile's name once it has been read
        waitUntil("the profile to load") {
            // Each attempt opens the menu and dismisses it afterwards, since the name appears only
            // after the profile is read. The next attempt then inspects a freshly opened menu.
            map.views<TextView>().first { it.text.toString() == map.getString(R.string.account) }.performClick()
            val menu = ShadowDialog.getLatestDialog()
            allViews(menu.window!!.decorView).any { (it as? TextView)?.text?.toString() == "Marta Lopes" }.also { menu.dismiss() }
        }
    }

    @Test
    fun expiredStoredTokenIsReplacedWhenBackendAnswers401() {
        runBlocking {
            tokens.saveAuthToken("token-from-last-week")
            // The expiry is set 60,000 ms (one minute) before now.
            tokens.saveAccessTokenExpiration(System.currentTimeMillis() - 60_000)
        }
        suggestEvent("https://www.facebook.com/events/1")
        // The stored token must now resolve to the uid, so "token-from-last-week" has been
        // overwritten with a valid ID token.
        assertEquals(uid, FirebaseAuth.uidForIdToken(storedIdToken()))
    }

    @Test
    fun unexpiredStoredTokenIsReused() {
        val current = FirebaseAuth.getInstance().currentUser!!.getIdToken(false).result!!
        runBlocking {
            tokens.saveAuthToken(current.token)
            // expirationTimestamp is in seconds, and times 1000 gives milliseconds, the same unit
            // as the currentTimeMillis-based expiry saved in the other test.
            tokens.saveAccessTokenExpiration(current.expirationTimestamp * 1000)
        }
        suggestEvent("https://www.facebook.com/events/2")
        // The stored token must still equal the one saved before the call.
        assertEquals(current.token, storedIdToken())
    }
}
