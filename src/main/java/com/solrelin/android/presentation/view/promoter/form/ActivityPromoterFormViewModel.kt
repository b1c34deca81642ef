/*
 * Holds the promoter form's text fields and chosen organization as observable state, and turns
 * them into a request that goes through the promoter form use case. The UI sends each edit through
 * the change methods, reads the read-only flows, then calls submitForm. Progress goes to the UI
 * state as Loading, then either Success followed by Idle, or Error with a message. resetUiState
 * puts the status back to Initial.
 */
package com.solrelin.android.presentation.view.promoter.form

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.AccountManager
import app.defaults.orFallbackMessage
import app.extensions.toSavedItemDto
import firebase.Result
import id.PromoterFormUseCase
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.model.BusinessModel
import app.model.LocationInfo
import app.model.PromoterFormRequest2

class ActivityPromoterFormViewModel(
    private val auth: AccountManager,
    private val promoterFormUseCase: PromoterFormUseCase
) : ViewModel() {

    enum class PromoterField { FULL_NAME, FACEBOOK, INSTAGRAM }

    // Mutable states
    private val fullName = MutableStateFlow("")
    private val facebook = MutableStateFlow("")
    private val instagram = MutableStateFlow("")
    private val selectedOrganization = mutableStateOf<BusinessModel?>(null)

    private val uiState = MutableStateFlow<PromoterFormState>(PromoterFormState.Initial)

    // Public status
    val fullNameState: StateFlow<String> = fullName
    val facebookState: StateFlow<String> = facebook
    val instagramState: StateFlow<String> = instagram
    val uiStateState: StateFlow<PromoterFormState> = uiState
    /**
     * Exposed as a MutableState, so the UI can set the chosen organization directly. submitForm
     * reads whatever value it holds at the moment of the call.
     */
    val selectedOrganizationState: MutableState<BusinessModel?> = selectedOrganization

    fun onFacebookChange(newValue: String) {
        facebook.value = newValue
    }

    fun onInstagramChange(newValue: String) {
        instagram.value = newValue
    }

    fun onFullNameChange(newValue: String) {
        fullName.value = newValue
    }

    fun resetUiState() {
        uiState.value = PromoterFormState.Initial
    }

    fun submitForm() {
        val request = PromoterFormRequest2()
        // Surrounding spaces are dropped, so "  Ann " is sent as "Ann".
        request.name = fullName.value.trim()
        request.email = auth.getEmail()
        request.businessModel = selectedOrganization.value
        // Blank handles become null rather than empty strings, so a facebook value of "  " is sent
        // as null.
        request.location = LocationInfo(facebook.value.ifBlank { null }, instagram.value.ifBlank { null })

        viewModelScope.launch {
            uiState.value = PromoterFormState.Loading
            when (val result = promoterFormUseCase.promoteForm(request.toSavedItemDto())) {
                is Result.Success -> {
                    uiState.value = PromoterFormState.Success
                    // Success stays visible for three seconds before the state moves to Idle. The
                    // delay suspends only this coroutine and is cancelled along with
                    // viewModelScope.
                    delay(3000)
                    uiState.value = PromoterFormState.Idle
                }
                is Result.Failure -> {
                    // When the exception has no message, a fallback text is shown instead.
                    val error = result.exception.message.orFallbackMessage()
                    uiState.value = PromoterFormState.Error(error)
                }
            }
        }
    }
}
