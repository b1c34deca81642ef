/*
 * Four data-free load states, each a singleton object compared by identity.
 */
package com.solrelin.android.presentation.view.events.detail

sealed class EventDetailEffect {
    object Idle : EventDetailEffect()
    object Loading : EventDetailEffect()
    object Loaded : EventDetailEffect()
    object Error : EventDetailEffect()
}
