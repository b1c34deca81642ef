package extras

import app.model.BusinessItem
import java.io.Serializable

/** The extra of the businesses screen. */
sealed class BusinessesExtras : Serializable {
    /** Opens the list of [businesses] with [business] selected. */
    class Business(val business: BusinessItem, val businesses: List<BusinessItem>) : BusinessesExtras()
}
