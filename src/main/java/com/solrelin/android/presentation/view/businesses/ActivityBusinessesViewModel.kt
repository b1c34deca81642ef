/*
 * Holds the businesses screen's list and initial business, and turns user input into events for
 * ActivityBusinesses. handleIntent fills both values from the intent extras. Node callbacks emit
 * ShowBusiness and signal callbacks emit Close. The dialog listener converts a chosen row index
 * into an action code through the item's optionAction.
 */
package com.solrelin.android.presentation.view.businesses

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import livedata.EventLiveData
import app.dialog2.ItemListDialogFragment
import app.listener.NodeListener
import app.listener.VoidListener
import app.placepicker.ScopedViewModel
import app.model.BusinessItem
import extras.BusinessesExtras

class ActivityBusinessesViewModel : ScopedViewModel(), NodeListener, VoidListener {
    val listener = object : ItemListDialogFragment.ItemClickListener {
        override fun onItemSelected(index: Int, binding: Any?) {
            val business = binding as? BusinessItem
            // If binding is not a BusinessItem, business is null and option is -1. For example, a
            // null binding yields BusinessOption(-1, null), which the activity ignores.
            val option = business?.optionAction(index) ?: -1
            _events.setValue(BusinessesEvent.BusinessOption(option, business))
        }
    }

    private var _events = EventLiveData<BusinessesEvent>()
    val events: LiveData<BusinessesEvent> get() = _events

    private var _state = MutableLiveData<BusinessesState>(BusinessesState.Idle)
    val state: LiveData<BusinessesState> get() = _state

    private var businessList = MutableLiveData<List<BusinessItem>>(emptyList())
    val data: LiveData<List<BusinessItem>> get() = businessList

    private var _initialBusiness = MutableLiveData<BusinessItem?>()
    val initialBusiness: LiveData<BusinessItem?> get() = _initialBusiness

    init {
        _state.value = BusinessesState.Idle
    }

    override fun onNode(business: BusinessItem) {
       _events.setValue(BusinessesEvent.ShowBusiness(business))
    }

    override fun onSignal() {
        _events.setValue(BusinessesEvent.Close)
    }

    /**
     * A missing extra, or one of another type, leaves the list empty and the initial business
     * null.
     */
    fun handleIntent(intent: Intent) {
        (intent.getSerializableExtra("businesses_extras") as? BusinessesExtras.Business)
            ?.let {
                _initialBusiness.value = it.business
                businessList.value = it.businesses
            }
    }
}
