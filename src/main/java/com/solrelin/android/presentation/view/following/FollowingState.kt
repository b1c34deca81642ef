/*
 * Screen states: Initial, then Loading on each load, ending in Empty, Content or Error.
 */
package com.solrelin.android.presentation.view.following

sealed class FollowingState {
    object Initial : FollowingState()
    object Loading : FollowingState()
    object Empty : FollowingState()
    object Content : FollowingState()
    object Error : FollowingState()
}
