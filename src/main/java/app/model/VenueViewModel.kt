/*
 * Serializable venue record whose fields default to empty strings, except the required GeoPoint
 * coordinates.
 */
package app.model

import app.business.model.GeoPoint
import java.io.Serializable

data class VenueViewModel(
    val address: String = "",
    val id: String ="",
    val name: String = "",
    val coordinates: GeoPoint
) : Serializable
