/*
 * Commands the activity carries out: go back, show a toast, open an event.
 */
package com.solrelin.android.presentation.view.events

import app.model.EventListItem

sealed class ViewEvent {
    object Back : ViewEvent()
    class ShowMessage(val message: String) : ViewEvent()
    class OpenEvent(val event: EventListItem) : ViewEvent()
}
