package com.solrelin.android.presentation.view.bookmarks

import app.model.EventListItem

/**
 * One-shot actions sent from the bookmarks view model to the activity.
 */
sealed class BookmarkAction {

    /**
     * Sent when the view model receives onSignal; the activity handles it with onBackPressed.
     */
    object NavigateBack : BookmarkAction()

    /**
     * Action invoked when an event item is clicked.
     *
     * @property event selected event item
     */
    class VideoClicked(val event: EventListItem) : BookmarkAction()

    /**
     * Action invoked when error occurred.
     *
     * @property message Error message
     */
    class ShowError(val message: String) : BookmarkAction()
}
