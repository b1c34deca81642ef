package app.firebase

import app.business.model.PromoterForm
import app.mapper.PromoterFormMapper
import app.defaults.StringDefaults
import com.solrelin.android.firebase.api.model.request.PromoterFormRequest
import com.solrelin.android.firebase.api.model.response.BaseResponse

// Kotlin forms of the app.mapper statics that FirebaseRepository calls as extensions.

/** (isSuccess, message or a fallback text). */
fun BaseResponse.toResultPair(): Pair<Boolean, String> = Pair(isSuccess, StringDefaults.orFallbackMessage(message))

/**
 * Delegates to the Java mapper, so both languages share one mapping.
 */
fun PromoterForm.toPromoterFormRequest(): PromoterFormRequest = PromoterFormMapper.toPromoterFormRequest(this)

/**
 * A missing number reads as 0, so null and 0 can't be told apart.
 */
fun Int?.orZero(): Int = this ?: 0
