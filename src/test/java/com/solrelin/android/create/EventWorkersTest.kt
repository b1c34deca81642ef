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
import com.solrelin.android.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.util.UUID
import java.util.concurrent.Executors

/**
 * The failure branches of the five event/image workers (their success paths run from the event form
 * and the picture upload), each built by the app's worker factory (the one WorkManager is configured
 * with) and run with real WorkerParameters against the backend and Firebase stand-ins.
 */
@RunWith(RobolectricTestRunner::class)
class EventWorkersTest : AppTest() {

    @Before
    fun signInPromoter() {
        FirebaseAuth.getInstance().signInWithCustomToken("promoter-ana")
    }

    /**
     * Builds the worker by class name through the same factory WorkManager uses and runs it to
     * completion. Each input pair becomes an entry in the worker's input Data.
     */
    private fun run(worker: String, vararg input: Pair<String, Any?>): ListenableWorker.Result {
        val executor = Executors.newSingleThreadExecutor()
        // Progress and foreground updates complete immediately with a null result, so a worker
        // that reports either one is never held up waiting.
        val done = { SettableFuture.create<Void>().apply { set(null) } }
        // The factory passed into the parameters matches the one that builds the worker.
        val factory = app.workManagerConfiguration.workerFactory
        val params = WorkerParameters(UUID.randomUUID(), workDataOf(*input), emptyList(), WorkerParameters.RuntimeExtras(), 1, 0,
            executor, WorkManagerTaskExecutor(executor), factory, ProgressUpdater { _, _, _ -> done() }, ForegroundUpdater { _, _, _ -> done() })
        // createWorker returns null when the factory can't build that class, and `!!` makes the
        // test fail at this point.
        val future = factory.createWorker(app, "com.solrelin.android.firebase.data.work.$worker", params)!!.startWork()
        // Waiting for isDone first means the get below returns at once instead of blocking on an
        // unfinished future.
        waitUntil("$worker to finish") { future.isDone }
        return future.get()
    }

    @Test
    fun workersFailOnRequestsTheyCannotCarryOut() {
        // JSON that is not an event request saves nothing; a request without an event can't be edited.
        val events = FirestoreStore.collection("events").size
        // The event count is read before the save so the check after it shows that a malformed
        // request adds no event.
        assertEquals(ListenableWorker.Result.failure(), run("SaveEventWorker", "event_request_json" to "not json"))
        assertEquals(events, FirestoreStore.collection("events").size)
        assertEquals(ListenableWorker.Result.failure(), run("EditEventWorker", "edit_event_request_json" to ""))
        // No image, or a collection other than users/events, is a failure.
        val uri = "file://" + File.createTempFile("poster", ".jpg").apply { writeBytes(byteArrayOf(1)) }.absolutePath
        // The collection here is allowed, so the failure comes only from the missing data_uri.
        assertEquals(ListenableWorker.Result.failure(), run("UploadImageWorker", "data_collection" to "users", "data_document_id" to "promoter-ana"))
        assertEquals(ListenableWorker.Result.failure(),
            run("UploadImageWorker", "data_collection" to "venues", "data_document_id" to "venue-tejo", "data_uri" to uri))
        // A blank id deletes nothing; no poster to delete is fine.
        assertEquals(ListenableWorker.Result.failure(), run("DeleteEventWorker", "data_event_id" to " "))
        // The blank-id delete must leave this existing event in place.
        assertNotNull(FirestoreStore.get("events", "event-bachata"))
        // An empty image url still succeeds, because there is nothing to delete.
        assertEquals(ListenableWorker.Result.success(), run("DeleteImageWorker", "data_image_url" to ""))
    }
}
