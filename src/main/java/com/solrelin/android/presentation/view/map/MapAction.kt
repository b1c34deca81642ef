package com.solrelin.android.presentation.view.map

/**
 * Semantic actions emitted from the Map screen.
 */
sealed class MapAction {
    /**
     * Each action is a singleton, so instances compare by identity.
     */
    object MapClose : MapAction()
    object MapSelect : MapAction()
    object MapRefresh : MapAction()
    object MapRetry : MapAction()
    object MapBack : MapAction()
}
