/*
 * Defines the two signals the view model sends: back and save.
 */
package com.solrelin.android.presentation.view.image

sealed class ImageEvent {
    object BackEvent : ImageEvent()
    object SaveEvent : ImageEvent()
}
