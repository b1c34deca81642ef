/*
 * One-time UI actions the search view model emits: dismiss, open an event, reset, or show an
 * error.
 */
package com.solrelin.android.presentation.view.events.search

import app.model.EventListItem

sealed class SearchEffect {
    object Dismiss : SearchEffect()

    class OpenEvent(val event: EventListItem) : SearchEffect()
    object ResetSearch : SearchEffect()

    class ShowError(val message: String) : SearchEffect()
}
