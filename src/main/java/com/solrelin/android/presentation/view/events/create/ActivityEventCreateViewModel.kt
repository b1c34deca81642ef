package com.solrelin.android.presentation.view.events.create

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import bd.SaveEventWorkManager
import app.placepicker.EventFormViewModel
import app.placepicker.PickerAction
import app.user.CurrentUserRepository
import com.solrelin.android.firebase.api.model.request.PromoterRequest
import kotlinx.coroutines.launch
import app.business.model.FirebasePromoter
import app.business.model.Result
import app.usecase.PublishEventUseCase
import app.account.AccountManager

/**
 * Builds the event form on EventFormViewModel and follows the screen lifecycle (onCreate),
 * reacting to the current user and to changes in age level and age category.
 */
class ActivityEventCreateViewModel(
    private val auth: AccountManager,
    private val saveEventWorkManager: SaveEventWorkManager,
    private val currentUserPublisher: CurrentUserRepository
) : EventFormViewModel(),
    DefaultLifecycleObserver {

    /** Whether the signed-in user is an admin or a promoter (from the profile). */
    val admin = MutableLiveData(false)
    val promoter = MutableLiveData(false)

    /** The form hands its request and poster here when submitted. */
    override fun onPublish(params: PublishEventUseCase.Params) {
        saveEvent(SaveEventWorkManager.Params(params.posterUri, params.event))
    }

    fun saveEvent(params: SaveEventWorkManager.Params) {
        // The handle returned by enqueue is sent to the events stream as PickerAction.Work, so the
        // screen can follow the save's progress.
        saveEventWorkManager.enqueue(params).apply {
            events.setValue(PickerAction.Work(this))
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // User observation starts in c, so the admin and promoter flags are only set after the
        // owner reaches that callback.
        observeCurrentUser()
        // A change to either the age level or the age category rebuilds the selected type text
        // from the selected type.
        titleMediator.addSource(ageLevel) { searchText.value = selectedType }
        titleMediator.addSource(ageCategory) { searchText.value = selectedType }
    }

    /**
     * Keeps the admin and promoter flags in sync with the current user.
     * */
    private fun observeCurrentUser() {
        viewModelScope.launch {
            currentUserPublisher.user.collect { result ->
                val profile = (result as? Result.Ok)?.data as? FirebasePromoter
                if (profile != null) {
                    admin.value = profile.isAdmin
                    promoter.value = profile.isPromoter
                    // A promoter's events carry the account's uid and name.
                    if (profile.isPromoter) {
                        this@ActivityEventCreateViewModel.setPromoterRequest(
                            PromoterRequest(
                                uid = auth.getUid(),
                                name = auth.getDisplayName()
                            )
                        )
                    }
                }
            }
        }
    }
    fun clearError() {
        // Setting imageUri to null is what clears the error state.
        imageUri.value = null
    }
}
