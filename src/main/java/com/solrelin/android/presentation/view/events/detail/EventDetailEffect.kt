package com.solrelin.android.presentation.view.events.detail

/**
 * One-shot effects of the event detail screen, each carrying no data.
 */
sealed class EventDetailEffect {
    object EventDetailEffectA : EventDetailEffect()
    object EventDetailEffectB : EventDetailEffect()
    object EventDetailEffectC : EventDetailEffect()
    object EventDetailEffectD : EventDetailEffect()
}
