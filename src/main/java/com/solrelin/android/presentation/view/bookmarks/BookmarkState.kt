/*
 * Fixed set of data-free singleton states a bookmarks screen can be in.
 */
package com.solrelin.android.presentation.view.bookmarks

sealed class BookmarkState {
    object Loading : BookmarkState()
    object Empty : BookmarkState()
    object Error : BookmarkState()
    object Content : BookmarkState()
    object Refreshing : BookmarkState()
}
