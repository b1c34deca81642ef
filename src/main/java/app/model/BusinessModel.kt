package app.model

import app.business.model.GeoPoint
import java.io.Serializable

/** A venue or place: its address, id, name and coordinates. */
data class BusinessModel(
    val address: String = "",
    val id: String = "",
    val name: String = "",
    val coordinates: GeoPoint = GeoPoint(0.0, 0.0)
) : Serializable {
    /**
     * These are other names for the fields and hold no state of their own.
     */
    val location: GeoPoint get() = coordinates
    val venueId: String get() = id
    val info: String get() = address
}
