package app.model

import app.business.model.GeoPoint
import java.io.Serializable

/** A business row: the place details shown in business lists and sheets. */
data class BusinessItem(
    val id: String,
    val name: String,
    val address: String,
    val phone: String,
    val closesAt: String,
    val price: String,
    val website: String,
    val latitude: Double,
    val longitude: Double,
    val vicinity: String,
    val distance: Double,
    val distanceString: String,
    val category: String,
    val imageUrl: String
) : Serializable {
    val city: String get() = vicinity
    val url: String get() = website
    val location: BusinessModel get() = BusinessModel(address, id, name, GeoPoint(latitude, longitude))
    val model: BusinessModel get() = location

    /** The option codes this business offers, in list order. */
    private val optionCodes: List<Int>
        get() = buildList {
            if (website.isNotBlank()) add(OPEN_WEBSITE)
            // Maps is always offered; each other option appears only when its field isn't blank.
            add(OPEN_MAPS)
            if (address.isNotBlank()) add(COPY_ADDRESS)
            if (phone.isNotBlank()) add(CALL)
        }

    /** The labels of the options, as shown in the options dialog. */
    val options: List<String>
        get() = optionCodes.map { LABELS.getValue(it) }

    /** The option code of the option at [index] in [options], or -1. */
    fun optionAction(index: Int): Int = optionCodes.getOrElse(index) { -1 }

    /**
     * Despite the name, this returns an option code, not an index.
     */
    fun getBusinessIndex(index: Int): Int = optionAction(index)

    /**
     * Each code must be a key of LABELS, or options throws in getValue. For example, with no
     * website and a phone, options are [Open in Google Maps, Call] and optionAction(1) is 1004.
     */
    companion object {
        const val OPEN_WEBSITE = 1001
        const val OPEN_MAPS = 1002
        const val COPY_ADDRESS = 1003
        const val CALL = 1004
        private val LABELS = mapOf(
            OPEN_WEBSITE to "Open website",
            OPEN_MAPS to "Open in Google Maps",
            COPY_ADDRESS to "Copy address",
            CALL to "Call"
        )
    }
}
