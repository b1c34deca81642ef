/*
 * Messages from the view model to the activity: close, show a business's options, or run a chosen
 * option.
 */
package com.solrelin.android.presentation.view.businesses

import app.model.BusinessItem

sealed class BusinessesEvent {
    object Close : BusinessesEvent()

    class ShowBusiness(val business: BusinessItem) : BusinessesEvent()
    /**
     * index holds the action code, or -1, not the dialog row.
     */
    data class BusinessOption(val index: Int, val business: BusinessItem?) : BusinessesEvent()
}
