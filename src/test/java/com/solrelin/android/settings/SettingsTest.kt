/*
 * Drives the settings screen end to end under Robolectric. Each test signs up a fresh promoter,
 * seeds that user's document, opens the map and then settings, and waits for the name to render
 * before acting. Helpers find a settings row by id, read its title, and answer the latest
 * AlertDialog, optionally typing into its single EditText. After each change the tests check the
 * toast text, the stored user document and the auth user record. Tests that leave the screen check
 * the next started activity instead.
 */
package com.solrelin.android.settings

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirestoreStore
import com.solrelin.android.AppTest
import com.solrelin.android.R
import com.solrelin.android.presentation.view.welcome.ActivityWelcome
import com.solrelin.android.presentation.view.map.ActivityMap
import com.solrelin.android.presentation.view.settings.ActivitySettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** A promoter's account settings, reached after the map has loaded the profile. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest : AppTest() {
    /**
     * Set by openSettings, so every test must call that first before touching the stored user
     * document.
     */
    private lateinit var uid: String

    /**
     * Returns only once the name row shows the seeded name, so later reads of the other rows see
     * loaded data rather than empty titles.
     */
    private fun openSettings(): ActivitySettings {
        uid = FirebaseAuth.getInstance().createUserWithEmailAndPassword("mia@example.com", "secret123").result.user!!.uid
        // The seeded values matter: email_public false is what makesTheEmailPublic flips, and
        // request_status approved is what the status row shows as "Approved".
        FirestoreStore.set("users", uid, mapOf("name" to "Mia Lopes", "email" to "mia@example.com", "type" to "promoter",
            "email_public" to false, "request_status" to "approved"))
        open<ActivityMap>()
        val settings = open<ActivitySettings>()
        waitUntil("the profile") { settings.itemText(R.id.name_item) == "Mia Lopes" }
        return settings
    }

    private fun Activity.item(id: Int): View = findViewById(id)
    /**
     * The title is looked up inside the row view rather than the activity, because every row has a
     * child with the same title_view id.
     */
    private fun Activity.itemText(id: Int) = item(id).findViewById<TextView>(R.id.title_view).text.toString()
    /**
     * Waits for a showing AlertDialog, so a dialog that opens after the click returns is not
     * missed.
     */
    private fun dialog(): AlertDialog {
        waitUntil("a dialog") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        return ShadowDialog.getLatestDialog() as AlertDialog
    }
    /**
     * With no text, only the positive button is pressed. Otherwise the dialog must hold exactly
     * one EditText, or single() throws.
     */
    private fun confirm(text: String? = null) {
        val shown = dialog()
        text?.let { allViews(shown.window!!.decorView).filterIsInstance<EditText>().single().setText(it) }
        shown.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun showsNameEmailPromoterStatusAndVersion() {
        val settings = openSettings()
        assertEquals("mia@example.com", settings.itemText(R.id.email_item))
        assertEquals("Approved", settings.itemText(R.id.promoter_status_item))
        assertEquals("5.2.1 (29)", settings.itemText(R.id.version_item))
        // Each row's resource entry name is the assertion message, so a failure names the hidden
        // row.
        listOf(R.id.name_item, R.id.email_item, R.id.promoter_status_item, R.id.logout_item, R.id.delete_item)
            .forEach { assertTrue(settings.resources.getResourceEntryName(it), settings.item(it).isShown) }
    }

    @Test
    fun editsTheDisplayNameAndRefusesAnEmptyOne() {
        val settings = openSettings()
        settings.item(R.id.name_item).performClick()
        assertEquals("Mia Lopes", allViews(dialog().window!!.decorView).filterIsInstance<EditText>().single().text.toString())
        // Counting toasts before confirming lets the wait spot a new toast even if it repeats an
        // earlier text.
        val toasts = ShadowToast.shownToastCount()
        confirm("Mia Rose")
        waitUntil("the name update") { ShadowToast.shownToastCount() > toasts }
        assertEquals("Your name has been updated.", ShadowToast.getTextOfLatestToast())
        assertEquals("Mia Rose", FirestoreStore.get("users", uid)!!["name"])
        assertEquals("Mia Rose", FirebaseAuth.getUser(uid).displayName)

        settings.item(R.id.name_item).performClick()
        // An empty name must be refused by toast and leave the stored name unchanged.
        confirm("")
        waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() == "Please provide a valid name." }
        assertEquals("Mia Rose", FirestoreStore.get("users", uid)!!["name"])
    }

    @Test
    fun changesTheEmailAndRefusesAMalformedOne() {
        val settings = openSettings()
        settings.item(R.id.email_item).performClick()
        val toasts = ShadowToast.shownToastCount()
        confirm("mia.rose@example.com")
        waitUntil("the email update") { ShadowToast.shownToastCount() > toasts }
        assertEquals("Your email has been updated.", ShadowToast.getTextOfLatestToast())
        assertEquals("mia.rose@example.com", FirestoreStore.get("users", uid)!!["email"])
        waitUntil("the new email on the item") { settings.itemText(R.id.email_item) == "mia.rose@example.com" }

        settings.item(R.id.email_item).performClick()
        // "mia.rose" has no @ or domain, so it is refused, and the auth email keeps the last valid
        // address.
        confirm("mia.rose")
        waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() == "Please provide a valid email." }
        assertEquals("mia.rose@example.com", FirebaseAuth.getUser(uid).email)

        settings.item(R.id.email_item).performClick()
        // An address whose domain has an extra label must still be accepted.
        confirm("mia@mail.example.pt")
        waitUntil("an address with a subdomain") { FirestoreStore.get("users", uid)!!["email"] == "mia@mail.example.pt" }
    }

    @Test
    fun makesTheEmailPublic() {
        val settings = openSettings()
        val switch = allViews(settings.item(R.id.public_email_item)).filterIsInstance<SwitchCompat>().single()
        assertTrue(switch.isShown && !switch.isChecked)
        val toasts = ShadowToast.shownToastCount()
        switch.performClick()
        waitUntil("the preference update") { ShadowToast.shownToastCount() > toasts }
        assertEquals("Preference has been updated", ShadowToast.getTextOfLatestToast())
        assertEquals(true, FirestoreStore.get("users", uid)!!["email_public"])
        // The default shared preferences file is the package name plus "_preferences". The switch
        // must write email_public there as well as to the document.
        val prefs = app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE)
        waitUntil("the stored preference") { prefs.getBoolean("email_public", false) }
    }

    @Test
    fun logsOutToTheWelcomeScreen() {
        val settings = openSettings()
        settings.item(R.id.logout_item).performClick()
        confirm()
        waitUntil("the welcome screen") { shadowOf(app).peekNextStartedActivity()?.component?.className == ActivityWelcome::class.java.name }
        // nextStartedActivity takes the intent that peek only looked at. CLEAR_TASK means back
        // cannot return to settings after logout.
        assertTrue(shadowOf(app).nextStartedActivity.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertNull(FirebaseAuth.getInstance().currentUser)
    }

    @Test
    fun deletesTheAccountAfterThePasswordIsConfirmed() {
        val settings = openSettings()
        settings.item(R.id.delete_item).performClick()
        // Deleting takes two dialogs: this confirm accepts the warning, and the next one takes the
        // password.
        confirm()
        val toasts = ShadowToast.shownToastCount()
        confirm("wrong-password")
        waitUntil("the refusal") { ShadowToast.shownToastCount() > toasts }
        assertEquals("The password is invalid or the user does not have a password.", ShadowToast.getTextOfLatestToast())
        // A wrong password must leave the user document in place.
        assertNotNull(FirestoreStore.get("users", uid))

        settings.item(R.id.delete_item).performClick()
        confirm()
        confirm("secret123")
        // The right password removes the document, the auth user and the session, and then starts
        // the welcome screen.
        waitUntil("the welcome screen") { shadowOf(app).peekNextStartedActivity()?.component?.className == ActivityWelcome::class.java.name }
        assertNull(FirestoreStore.get("users", uid))
        assertNull(FirebaseAuth.getUser(uid))
        assertNull(FirebaseAuth.getInstance().currentUser)
    }
}
