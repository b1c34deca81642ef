/*
 * Effects the Map screen emits once each: a loading flag, an event to open, a chosen account
 * action or a toast text.
 */
package com.solrelin.android.presentation.view.map

import app.model.AccountAction
import app.model.EventListItem

/**
 * One-shot UI effects for Map screen.
 */
sealed class MapEffect {
    object Idle : MapEffect()
    object Loading : MapEffect()
    data class OpenEvent(val event: EventListItem) : MapEffect()
    data class AccountSelected(val option: AccountAction) : MapEffect()
    data class ShowToast(val message: String) : MapEffect()
}
