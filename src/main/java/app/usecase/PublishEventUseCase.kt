package app.usecase

import android.net.Uri
import com.solrelin.android.firebase.api.model.request.EventRequest

/**
 * Publishing a new event: the form (EventFormViewModel.onPublish) hands over the request and the
 * poster; the create screen saves it through bd.SaveEventWorkManager.
 */
class PublishEventUseCase {
    /**
     * Holds only parameters, with no logic of its own; posterUri may be null.
     */
    data class Params(val posterUri: Uri?, val event: EventRequest)
}
