package app.usecase

import com.solrelin.android.firebase.api.model.request.EventRequest

/**
 * Submitting the edits of an event: the form (EventFormViewModel.onSubmit) hands over the
 * request; the edit screen saves it through worker.EditEventWorkManager.
 */
class SubmitEventUseCase {
    /**
     * Unlike publishing, an edit carries only the request, with no poster.
     */
    data class Params(val event: EventRequest)
}
