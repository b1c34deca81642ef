/*
 * Tracks one save: Idle, then Saving, then Saved or SaveFailed.
 */
package com.solrelin.android.presentation.view.promoter.edit

sealed class SaveState {
    object Idle : SaveState()
    object Saving : SaveState()
    object Saved : SaveState()
    object SaveFailed : SaveState()
}
