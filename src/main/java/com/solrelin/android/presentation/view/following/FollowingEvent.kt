/*
 * One-off signals from view model to activity: error toast, open promoter, close.
 */
package com.solrelin.android.presentation.view.following

import app.business.model.Promoter

sealed class FollowingEvent {
    class ShowError(val message: String) : FollowingEvent()
    class ShowPromoter(val promoter: Promoter) : FollowingEvent()
    object Close : FollowingEvent()
}
