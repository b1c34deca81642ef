/*
 * Lists the states a promoter form submission can be in, and only Error carries data: its message.
 */
package com.solrelin.android.presentation.view.promoter.form

sealed class PromoterFormState {
    object Initial : PromoterFormState()
    object Loading : PromoterFormState()
    object Success : PromoterFormState()
    object Idle : PromoterFormState()
    data class Error(val message: String): PromoterFormState()
}
