package com.solrelin.android.presentation.view.events.create

import androidx.lifecycle.f_2
import androidx.lifecycle.s_2
import androidx.lifecycle.viewModelScope
import bd.SaveEventWorkManager
import app.placepicker.EventFormViewModel
import app.placepicker.PickerAction
import app.user.CurrentUserRepository
import com.solrelin.android.firebase.api.model.request.PromoterRequest
import kotlinx.coroutines.launch
import app.business.model.Result
import app.account.AccountManager

/**
 * Builds the event form on EventFormViewModel and follows the screen lifecycle through f_2,
 * reacting to the current user and to changes in age level and age category.
 */
class ActivityEventCreateViewModel(
    private val auth: AccountManager,
    private val saveEventWorkManager: SaveEventWorkManager,
    private val currentUserPublisher: CurrentUserRepository
) : EventFormViewModel(),
    f_2 {

    override fun saveEvent(params: SaveEventWorkManager.Params) {
        // The handle returned by enqueue is sent to the events stream as PickerAction.Work, so the
        // screen can follow the save's progress.
        saveEventWorkManager.enqueue(params).apply {
            getEvents().p(PickerAction.Work(this))
        }
    }

    override fun c(owner: s_2) {
        super.c(owner)
        // User observation starts in c, so the admin and promoter flags are only set after the
        // owner reaches that callback.
        observeCurrentUser()
    }

    override fun d(owner: s_2) {
        super.d(owner)
        // A change to either the age level or the age category rebuilds the selected type text
        // from the selected type.
        this.getTitleMediator().q(this.getAgeLevel()) { getSelectedTypeText().p(getSelectedType()) }
        this.getTitleMediator().q(this.getAgeCategory()) { getSelectedTypeText().p(getSelectedType()) }
    }

    /**
     * Keeps the admin and promoter flags in sync with the current user.
     * */
    private fun observeCurrentUser() {
        viewModelScope.launch {
            currentUserPublisher.userFlow.collect { result ->
                if (result is Result.Success) {
                    this@ActivityEventCreateViewModel.setAdmin(result.data.isAdmin)
                    setPromoter(result.data.isPromoter)
                    // The promoter request is filled from the account's photo and name only while
                    // the form is collapsed and still loading.
                    if (!isExpanded() && isLoading()) {
                        this@ActivityEventCreateViewModel.setPromoterRequest(
                            PromoterRequest(
                                photoUrl = auth.photoUrl,
                                displayName = auth.displayName
                            )
                        )
                    }
                }
            }
        }
    }
    fun clearError() {
        // Setting imageUri to null is what clears the error state.
        imageUri.p(null)
    }
}
