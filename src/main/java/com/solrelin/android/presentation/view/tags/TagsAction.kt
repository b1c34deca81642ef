/*
 * The only action the tags view model sends: close the screen, which returns the current
 * selection.
 */
package com.solrelin.android.presentation.view.tags

sealed class TagsAction {
    object Close : TagsAction()
}
