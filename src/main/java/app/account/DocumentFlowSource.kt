package app.account

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsLogger
import app.profile.OperationState
import com.google.firebase.firestore.DocumentReference
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

/**
 * Observes a [DocumentReference] as a cold flow: emits Found/NotFound on
 * changes, and emits Failed and cancels on a Firestore exception. The listener is removed when the flow is cancelled.
 */
class DocumentFlowSource(private val logging: AnalyticsLogger) {
    suspend fun observeDocument(ref: DocumentReference): Flow<OperationState> {
        return channelFlow {
            // Add a listener to the document reference
            val registration = ref.addSnapshotListener { snapshot, error ->
                snapshot?.let {
                    // Send the document if it exists, otherwise report that it was not found
                    trySend(if (it.exists()) OperationState.Found(it) else OperationState.NotFound)
                }

                // A snapshot and an error are handled independently, so one callback carrying both
                // would send two states.
                error?.let {
                    // Emit the failure and cancel the flow
                    trySend(OperationState.Failed(it))
                    // Failed is sent before cancelling so collectors can see the error; trySend
                    // drops it if the channel is already closed.
                    cancel(it.stackTraceToString())
                }
            }

            // Wait for the Flow to be cancelled, i.e., if no one is collecting it then remove the listener
            awaitClose {
                logging.logTaggedMessage(tag, "removing listener", AnalyticsEvent.DOCUMENT, AnalyticsEvent.FLOW)
                // Remove the listener and cancel the producer scope
                registration.remove()
                cancel()
            }
        }
    }

    companion object {
        // Tag used for all the logs
        private val tag = DocumentFlowSource::class.simpleName
    }
}
