/*
 * Backs the promoter profile edit screen. When the owner lifecycle starts, it collects the current
 * user stream and copies a FirebasePromoter's values into the observable fields. save() reads
 * those fields back into a Promoter and passes it, with the user converted by toVenueDomain, to
 * the edit use case. One-shot requests to the screen go out through events, while saveState moves
 * from Idle to Saving and then to Saved or SaveFailed. This class must be added as a lifecycle
 * observer, or nothing is ever loaded.
 */
package com.solrelin.android.presentation.view.promoter.edit

import app.account.AccountManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.BusinessModel
import app.defaults.orFallbackMessage
import app.extensions.extractUrlPath
import app.extensions.toVenueDomain
import kotlinx.coroutines.launch
import app.listener.VoidListener
import livedata.EventLiveData
import app.business.model.Promoter
import app.business.model.FirebasePromoter
import app.business.model.Result as UserState
import firebase.Result
import id.DeletePictureUseCase
import id.EditEventUseCase
import app.user.CurrentUserRepository

class ActivityPromoterEditViewModel(
    private val auth: AccountManager,
    private val currentUserPublisher: CurrentUserRepository,
    private val updatePromoterUseCase: EditEventUseCase,
    private val deletePictureUseCase: DeletePictureUseCase,
) : ViewModel(),
    DefaultLifecycleObserver,
    VoidListener {

    /** The seller ID of the authenticated Promoter. */
    val sellerId: String
        get() = auth.getUid()

    // Observable Callback Event
    private val privateEvents: EventLiveData<PromoterEditEvent> = EventLiveData()
    /**
     * Read-only view of privateEvents, so only this class can emit requests to the screen.
     */
    val events: LiveData<PromoterEditEvent>
        get() = privateEvents

    // Edit/Save
    var saving: Boolean = false
    /**
     * Starts at Idle so an observer sees a defined state before any save. onDestroy puts it back
     * to Idle.
     */
    private val privateSaveState: EventLiveData<SaveState> = EventLiveData<SaveState>().apply { value = SaveState.Idle }
    val saveState: LiveData<SaveState>
        get() = privateSaveState

    // UI Observables
    val pictureUrl: MutableLiveData<String> = MutableLiveData()

    val name: MutableLiveData<String> = MutableLiveData()
    val facebook: MutableLiveData<String> = MutableLiveData()
    val instagram: MutableLiveData<String> = MutableLiveData()
    val twitter: MutableLiveData<String> = MutableLiveData()
    val website: MutableLiveData<String> = MutableLiveData()
    val youtube: MutableLiveData<String> = MutableLiveData()
    /**
     * Read only by save(), through toVenueDomain. Nothing in this class assigns it, so it holds
     * whatever the screen sets.
     */
    val user: MutableLiveData<BusinessModel> = MutableLiveData()

    private val privateProfileImage: MutableLiveData<String> = MutableLiveData()
    /**
     * Read-only view filled from data.pictureUrl. deletePicture() derives the storage path from
     * its current value.
     */
    val profileImage: LiveData<String> = privateProfileImage

    private val privateSeller: MutableLiveData<Promoter> = MutableLiveData()

    /**
     * Loading starts here rather than in init, so the fields fill only once the observing screen
     * reaches onStart.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        observePromoter()
    }

    /**
     * Callback from VoidListener, turned into a NavigateBack request for the screen.
     */
    override fun onSignal() {
        privateEvents.setValue(PromoterEditEvent.NavigateBack)
    }

    fun save() {
        // Both emissions happen at once on the caller's thread, before the use case runs, so the
        // screen can react before the result arrives.
        privateEvents.setValue(PromoterEditEvent.SaveRequested)
        privateSaveState.setValue(SaveState.Saving)

        // Null fields become empty strings, so all five keys are always present in the map.
        val socialMedia = mapOf(
            "facebook" to facebook.value.orEmpty(),
            "instagram" to instagram.value.orEmpty(),
            "twitter" to twitter.value.orEmpty(),
            "website" to website.value.orEmpty(),
            "youtube" to youtube.value.orEmpty(),
        )
        val promoter = Promoter(
            about = pictureUrl.value.orEmpty(),
            socialMedia = socialMedia,
        )
        // The use case suspends inside viewModelScope, so its result is dropped if the view model
        // is cleared first.
        viewModelScope.launch {
            val result = updatePromoterUseCase.editEvent(
                promoter,
                user.value.toVenueDomain(),
            )
            if (result is Result.Success) {
                saving = true
                privateEvents.setValue(PromoterEditEvent.Dismiss)
                privateSaveState.setValue(SaveState.Saved)
            } else if (result is Result.Failure) {
                saving = false
                privateSaveState.setValue(SaveState.SaveFailed)
                // The exception's localizedMessage may be null, so it goes through
                // orFallbackMessage before being shown.
                privateEvents.setValue(PromoterEditEvent.Message(result.exception.localizedMessage.orFallbackMessage()))
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Clears any leftover Saved or SaveFailed state, so an observer attached later does not
        // act on a finished save.
        privateSaveState.setValue(SaveState.Idle)
    }

    fun deletePicture() {
        // With no profile image the path becomes "", and the delete use case is still called with
        // it.
        val path = profileImage.value?.extractUrlPath().orEmpty()
        viewModelScope.launch {
            val result = deletePictureUseCase.deletePicture(sellerId, path)
            if (result is Result.Success) {
                privateEvents.setValue(PromoterEditEvent.Message("Your picture has been removed"))
            } else if (result is Result.Failure) {
                privateEvents.setValue(PromoterEditEvent.Message(result.exception.localizedMessage.orFallbackMessage()))
            }
        }
    }

    /**
     * These four methods only forward the user's intent as events. The screen does the actual
     * work, such as opening the gallery.
     */
    fun showDiscardDialog() {
        privateEvents.setValue(PromoterEditEvent.ShowDiscardDialog)
    }

    fun pickFromGallery() {
        privateEvents.setValue(PromoterEditEvent.PickFromGallery)
    }

    fun takePhoto() {
        privateEvents.setValue(PromoterEditEvent.TakePhoto)
    }

    fun removePicture() {
        privateEvents.setValue(PromoterEditEvent.RemovePicture)
    }

    private fun observePromoter() {
        viewModelScope.launch {
            currentUserPublisher.user.collect { result ->
                val data = (result as? UserState.Ok)?.data as? FirebasePromoter
                if (data != null) {
                    privateProfileImage.setValue(data.pictureUrl)
                    pictureUrl.setValue(data.description)
                    name.setValue(data.city)
                    facebook.setValue(data.facebook)
                    instagram.setValue(data.instagram)
                    twitter.setValue(data.twitter)
                    website.setValue(data.website)
                    youtube.setValue(data.youtube)
                }
            }
        }
    }
}
