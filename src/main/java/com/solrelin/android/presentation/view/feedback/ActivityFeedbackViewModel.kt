/*
 * Holds the feedback form: the bound email and message, plus the chosen feedback type. submit
 * sends them through FeedbackUseCase together with a device-info block. State moves from Idle to
 * Sending and then to Sent or Error, and each step emits a matching FeedbackEvent that the
 * activity turns into dialog steps.
 */
package com.solrelin.android.presentation.view.feedback

import app.account.AccountManager
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.defaults.StringDefaults
import app.dialog.SelectionDialog
import kotlinx.coroutines.launch
import app.listener.VoidListener
import livedata.EventLiveData
import app.model.ProfileModel
import firebase.Result
import app.usecase.FeedbackUseCase

class ActivityFeedbackViewModel(
    private val feedbackUseCase: FeedbackUseCase,
    private val auth: AccountManager,
) : ViewModel(), VoidListener {
    /**
     * Two-way bound from the layout. The value stays null until edited, so it is read with
     * orEmpty.
     */
    val emailLiveData = MutableLiveData<String>()
    val messageLiveData = MutableLiveData<String>()

    private val eventChannel = EventLiveData<FeedbackEvent>()
    private val stateLiveData = MutableLiveData<FeedbackState>()

    /**
     * Starts as BUG, so a send without any selection still carries a type.
     */
    private val typeLiveData = MutableLiveData<ProfileModel>(ProfileModel.BUG)
    val typeView: LiveData<ProfileModel> = typeLiveData

    // The options dialog reports the chosen position: 0 bug, 1 feature, 2 improvement, any other position other.
    val typeListener = object : SelectionDialog.OnItemSelectedListener {
        override fun onItemSelected(index: Int) {
            typeLiveData.value = when (index) {
                0 -> ProfileModel.BUG
                1 -> ProfileModel.FEATURE
                2 -> ProfileModel.IMPROVEMENT
                else -> ProfileModel.OTHER
            }
        }
    }

    /**
     * Set true after a successful send and false after a failure. The activity reads it to choose
     * between the discard dialog and a normal back.
     */
    var submitting: Boolean = false

    private val versionCode: String get() = "29"
    private val appVersion get() = "5.2.1"
    private val deviceBrand: String get() = Build.BRAND
    private val deviceModel: String get() = Build.MODEL
    private val uid get() = auth.getUid()

    init {
        stateLiveData.value = FeedbackState.Idle
    }
    val events: EventLiveData<FeedbackEvent>
        get() = eventChannel

    val state: LiveData<FeedbackState>
        get() = stateLiveData

    fun getStateLiveData(): LiveData<FeedbackState> = stateLiveData

    val selectedType: ProfileModel
        get() = typeView.value ?: ProfileModel.BUG

    /**
     * The VoidListener callback only emits BackPressed, and the activity handles that through its
     * own onBackPressed.
     */
    override fun onSignal() {
        eventChannel.setValue(FeedbackEvent.BackPressed)
    }

    /**
     * Emits OpenOptions, which opens the feedback type dialog.
     */
    fun requestClose() {
        eventChannel.setValue(FeedbackEvent.OpenOptions)
    }

    fun submit() {
        // Sending is set and Submit emitted before the launch, so the progress dialog appears at
        // once.
        stateLiveData.value = FeedbackState.Sending
        eventChannel.setValue(FeedbackEvent.Submit)

        // trimIndent removes the shared indentation, leaving three lines: uid, build and model.
        val deviceInfo = """
            uid: $uid
            build: $appVersion($versionCode)
            model: $deviceBrand - $deviceModel
        """.trimIndent()

        // Read before the launch, so edits made during sending do not change what is sent.
        val message = messageLiveData.value.orEmpty()
        val email = emailLiveData.value.orEmpty()

        viewModelScope.launch {
            val typeKey = (typeView.value ?: ProfileModel.BUG).apiValue()
            // A result that is neither Success nor Failure leaves the state at Sending and emits
            // nothing.
            feedbackUseCase.send(email, message, deviceInfo, typeKey).let { result ->

                if (result is Result.Success) {
                    submitting = true
                    stateLiveData.value = FeedbackState.Sent
                    eventChannel.setValue(FeedbackEvent.Success)
                } else if (result is Result.Failure) {
                    submitting = false
                    val error = StringDefaults.orFallbackMessage(result.exception.message)
                    stateLiveData.value = FeedbackState.Error(error)
                    eventChannel.setValue(FeedbackEvent.Error(error))
                }
            }
        }
    }
}
