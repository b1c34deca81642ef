package com.solrelin.android.forms

import android.content.Intent
import androidx.datastore.preferences.core.edit
import app.storage.AppDataStore
import com.google.android.material.appbar.MaterialToolbar
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirestoreStore
import com.google.firebase.storage.FirebaseStorage
import com.solrelin.android.AppTest
import com.solrelin.android.R
import com.solrelin.android.presentation.view.image.ActivityImage
import data.target.ShareTarget
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Job 37 on ActivityImage: a picture with no document to attach it to is refused. */
@RunWith(RobolectricTestRunner::class)
class ImageUploadTest : AppTest() {

    /** The app's token cache outlives a test (its DataStore is process-wide); sign-out would clear it. */
    @Before
    fun forgetTokensOfEarlierTests() = forgetStoredTokens()

    private fun save(target: ShareTarget): ActivityImage {
        val activity = launch<ActivityImage>(Intent(app, ActivityImage::class.java).putExtra("image_extras", target))
        activity.views<MaterialToolbar>().first().menu.performIdentifierAction(R.id.action_save, 0)
        return activity
    }

    @Test
    fun aPictureWithoutADocumentIsNotSaved() {
        FirebaseAuth.getInstance().signInWithCustomToken("promoter-ana")

        val activity = save(ShareTarget.UrlTarget("https://img.example/poster.jpg"))

        assertEquals("Unable to save image", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        assertTrue(FirestoreStore.get("users", "promoter-ana")!!["picture_url"] == "")
    }
}
