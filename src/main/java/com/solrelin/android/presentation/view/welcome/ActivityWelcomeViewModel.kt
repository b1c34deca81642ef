/*
 * Drives the welcome screen, exposing a state flow the layout observes and a one-shot event stream
 * for navigation and messages. The login and register handlers only post events. Anonymous sign-in
 * runs the use case on the IO dispatcher and reports the outcome through both the state flow and
 * the event stream. When an observed lifecycle starts, stored tokens are cleared and the current
 * user is published again.
 */
package com.solrelin.android.presentation.view.welcome

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import livedata.EventLiveData
import app.auth.AnonymousSignIn
import auth.token.TokenStore
import app.user.CurrentUserRepository
import firebase.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ActivityWelcomeViewModel(
    private val dataStoreManager: TokenStore,
    private val currentUserPublisher: CurrentUserRepository,
    private val loginAnonymousUserUseCase: AnonymousSignIn
) : ViewModel(), DefaultLifecycleObserver {

    /**
     * Starts idle, then each sign-in attempt moves it to loading and on to either success or
     * error.
     */
    private var uiState = MutableStateFlow<WelcomeState>(WelcomeState.IdleState)
    private var eventChannel = EventLiveData<WelcomeEvent>()
    val events = eventChannel
    val uiStates: StateFlow<WelcomeState>
        get() = uiState

    /** The name the welcome layout binds to (WelcomeContentBinding). */
    fun getUiState(): StateFlow<WelcomeState> = uiState

    fun startAnonymousLogin() {
        loginAnonymously()
    }

    private fun loginAnonymously() {
        viewModelScope.launch {
            // Loading is emitted before switching to IO, so the UI shows progress for the whole
            // sign-in call.
            uiState.emit(WelcomeState.LoadingState)
            withContext(Dispatchers.IO) {
                when (val loginResult = loginAnonymousUserUseCase.loginAnonymously()) {
                    is Result.Success -> withContext(Dispatchers.Main) {
                        uiState.emit(WelcomeState.SuccessState)
                        eventChannel.post(WelcomeEvent.ContinueClicked)
                    }
                    is Result.Failure -> {
                        // A failure whose exception has no message falls back to a fixed text, so
                        // the error state and the message event always carry a string.
                        val errorMessage = loginResult.exception.message ?: "Something wrong happened"

                        withContext(Dispatchers.Main) {
                            uiState.emit(WelcomeState.ErrorState(errorMessage))
                            eventChannel.post(WelcomeEvent.ShowMessage(errorMessage))
                        }
                    }
                }
            }
        }
    }

    fun onLoginClicked(){
        eventChannel.post(WelcomeEvent.LoginClicked)
    }

    fun onRegisterClicked(){
        eventChannel.post(WelcomeEvent.RegisterClicked)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Runs only if this object is added as a lifecycle observer; tokens are cleared before the
        // user is published, in that order.
        viewModelScope.launch {
            dataStoreManager.clearAll()
            currentUserPublisher.publishUser()
        }
    }
}
