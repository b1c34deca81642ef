/*
 * Drives ActivityImage by opening it with a ShareTarget under image_extras and firing the
 * toolbar's save action through save. For a DocumentTarget naming promoter-ana's user document,
 * the activity finishes with RESULT_OK and an image_url extra. That URL is written to the
 * document's picture_url, and the stored object holds the file's bytes. A UrlTarget has no
 * document, so saving shows a toast and the activity stays open.
 */
package com.solrelin.android.forms

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.google.firebase.storage.FirebaseStorage
import java.io.File
import org.robolectric.Shadows.shadowOf
import com.google.android.material.appbar.MaterialToolbar
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirestoreStore
import com.solrelin.android.AppTest
import com.solrelin.android.R
import com.solrelin.android.presentation.view.image.ActivityImage
import data.target.ShareTarget
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** On ActivityImage, a picked picture is uploaded and attached; one with no document to attach it to is refused. */
@RunWith(RobolectricTestRunner::class)
class ImageUploadTest : AppTest() {

    private fun save(target: ShareTarget): ActivityImage {
        val activity = open<ActivityImage>(Intent(app, ActivityImage::class.java).putExtra("image_extras", target))
        // performIdentifierAction runs the save item's handler directly, without the menu having
        // to be shown or tapped.
        activity.views<MaterialToolbar>().first().menu.performIdentifierAction(R.id.action_save, 0)
        return activity
    }

    @Test
    fun aPickedPictureBecomesThePromotersPicture() {
        FirebaseAuth.getInstance().signInWithCustomToken("promoter-ana")
        // Three known bytes let the uploaded content be compared exactly afterwards.
        val picked = File.createTempFile("picture", ".jpg").apply { writeBytes(byteArrayOf(4, 5, 6)); deleteOnExit() }

        // The target names the users collection, the promoter-ana document and the picked file's
        // URI.
        val activity = save(ShareTarget.DocumentTarget("users", "promoter-ana", Uri.fromFile(picked).toString(), null))

        waitUntil("the upload") { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val url = shadowOf(activity).resultIntent.getStringExtra("image_url")!!
        assertEquals(url, FirestoreStore.get("users", "promoter-ana")!!["picture_url"])
        // pathOf maps the returned URL back to its storage path. The bytes found there must be 4,
        // 5, 6.
        assertEquals(listOf<Byte>(4, 5, 6), FirebaseStorage.getObjectBytes(FirebaseStorage.pathOf(url))!!.toList())
    }

    @Test
    fun aPictureWithoutADocumentIsNotSaved() {
        FirebaseAuth.getInstance().signInWithCustomToken("promoter-ana")

        val activity = save(ShareTarget.UrlTarget("https://img.example/poster.jpg"))

        // The toast is read without waiting, so the refusal has to happen within the save call
        // itself.
        assertEquals("Unable to save image", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        assertTrue(FirestoreStore.get("users", "promoter-ana")!!["picture_url"] == "")
    }
}
