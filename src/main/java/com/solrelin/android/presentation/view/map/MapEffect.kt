package com.solrelin.android.presentation.view.map

import model.AccountOption
import model.EventListItem

/**
 * One-shot UI effects for Map screen.
 */
sealed class MapEffect {
    /**
     * Idle means no load is in progress.
     */
    object Idle : MapEffect()
    object Loading : MapEffect()
    /**
     * Carries the selected event to show.
     */
    data class Event(val event: EventListItem) : MapEffect()
    data class Account(val option: AccountOption) : MapEffect()
    data class Toast(val message: String) : MapEffect()
}
