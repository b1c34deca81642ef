package com.solrelin.android.create

import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import androidx.work.workDataOf
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirestoreStore
import com.google.firebase.storage.FirebaseStorage
import com.solrelin.android.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.util.UUID
import java.util.concurrent.Executors

/**
 * The five event/image workers, each built by the app's worker factory (the one WorkManager is
 * configured with) and run with real WorkerParameters against the backend and Firebase stand-ins.
 */
@RunWith(RobolectricTestRunner::class)
class EventWorkersTest : AppTest() {

    @Before
    fun signInPromoter() {
        FirebaseAuth.getInstance().signInWithCustomToken("promoter-ana")
    }

    private fun run(worker: String, vararg input: Pair<String, Any?>): ListenableWorker.Result {
        val executor = Executors.newSingleThreadExecutor()
        val done = { SettableFuture.create<Void>().apply { set(null) } }
        val factory = app.workManagerConfiguration.workerFactory
        val params = WorkerParameters(UUID.randomUUID(), workDataOf(*input), emptyList(), WorkerParameters.RuntimeExtras(), 1, 0,
            executor, WorkManagerTaskExecutor(executor), factory, ProgressUpdater { _, _, _ -> done() }, ForegroundUpdater { _, _, _ -> done() })
        val future = factory.createWorker(app, "com.solrelin.android.firebase.data.work.$worker", params)!!.startWork()
        waitUntil("$worker to finish") { future.isDone }
        return future.get()
    }

    private fun eventJson(id: String, name: String) =
        """{"id":"$id","name":"$name","date":{"start":1924992000000,"finish":1925006400000},"description":"Open air",""" +
            """"venue":{"id":"venue-tejo","name":"Tejo Hall","address":"Rua do Tejo 1, Lisbon","lat":38.7071,"lng":-9.1355},""" +
            """"promoter":{"uid":"promoter-ana","name":"Ana Costa"}}"""

    @Test
    fun saveEventWorkerCreatesTheEventAndHandsOnItsIdAndPoster() {
        val result = run("SaveEventWorker", "event_request_json" to eventJson("", "Kizomba Fest"), "poster_uri" to "file:///poster.jpg")

        assertEquals(ListenableWorker.Result.Success::class.java, result.javaClass)
        val id = result.outputData.getString("data_document_id")!!
        assertEquals("Kizomba Fest", FirestoreStore.get("events", id)!!["name"])
        assertEquals("file:///poster.jpg", result.outputData.getString("data_uri"))
        assertEquals("events", result.outputData.getString("data_collection"))
        // JSON that is not an event request saves nothing.
        assertEquals(ListenableWorker.Result.failure(), run("SaveEventWorker", "event_request_json" to "not json"))
        assertEquals(4, FirestoreStore.collection("events").size)
    }

    @Test
    fun editEventWorkerRenamesTheEvent() {
        val result = run("EditEventWorker", "edit_event_request_json" to eventJson("event-salsa", "Salsa Gala"))

        assertEquals("event-salsa", result.outputData.getString("data_document_id"))
        assertEquals("Salsa Gala", FirestoreStore.get("events", "event-salsa")!!["name"])
        // A request without an event cannot be edited.
        assertEquals(ListenableWorker.Result.failure(), run("EditEventWorker", "edit_event_request_json" to ""))
    }

    @Test
    fun uploadImageWorkerStoresThePictureAndAttachesItsUrl() {
        val file = File.createTempFile("poster", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val uri = "file://${file.absolutePath}"

        val poster = run("UploadImageWorker", "data_collection" to "events", "data_document_id" to "event-salsa", "data_uri" to uri)
        val url = poster.outputData.getString("data_image_url")!!
        assertEquals(url, FirestoreStore.get("events", "event-salsa")!!["poster_url"])
        assertEquals(listOf<Byte>(1, 2, 3), FirebaseStorage.getObjectBytes(FirebaseStorage.pathOf(url))!!.toList())
        assert(FirebaseStorage.pathOf(url)!!.startsWith("events/event-salsa/"))

        val picture = run("UploadImageWorker", "data_collection" to "users", "data_document_id" to "promoter-ana", "data_uri" to uri)
        assertEquals(picture.outputData.getString("data_image_url"), FirestoreStore.get("users", "promoter-ana")!!["picture_url"])
        // No image, or a collection other than users/events, is a failure.
        assertEquals(ListenableWorker.Result.failure(), run("UploadImageWorker", "data_collection" to "users", "data_document_id" to "promoter-ana"))
        assertEquals(ListenableWorker.Result.failure(),
            run("UploadImageWorker", "data_collection" to "venues", "data_document_id" to "venue-tejo", "data_uri" to uri))
    }

    @Test
    fun deleteWorkersRemoveTheEventThenItsPoster() {
        val file = File.createTempFile("poster", ".jpg").apply { writeBytes(byteArrayOf(7)) }
        FirebaseStorage.getInstance().reference.child("events/event-salsa/old.jpg").putFile(android.net.Uri.fromFile(file))

        val deleted = run("DeleteEventWorker", "data_event_id" to "event-salsa", "data_image_url" to "events/event-salsa/old.jpg")
        assertNull(FirestoreStore.get("events", "event-salsa"))
        val path = deleted.outputData.getString("data_image_url")
        assertEquals(ListenableWorker.Result.success(), run("DeleteImageWorker", "data_image_url" to path))
        waitUntil("the poster to leave Storage") { FirebaseStorage.getObjectBytes("events/event-salsa/old.jpg") == null }
        // A blank id deletes nothing; no poster to delete is fine.
        assertEquals(ListenableWorker.Result.failure(), run("DeleteEventWorker", "data_event_id" to " "))
        assertNotNull(FirestoreStore.get("events", "event-bachata"))
        assertEquals(ListenableWorker.Result.success(), run("DeleteImageWorker", "data_image_url" to ""))
    }
}
