package app.business.model

import java.io.Serializable

/** A latitude/longitude pair in degrees. */
data class GeoPoint(
    val latitude: Double,
    val longitude: Double
) : Serializable {
    /**
     * lat and lng return the same degrees as latitude and longitude, unconverted.
     */
    val lat: Double get() = latitude
    val lng: Double get() = longitude

    /** True for a point inside the coordinate ranges that is not the 0,0 placeholder. */
    fun isValid(): Boolean =
        latitude in -90.0..90.0 && longitude in -180.0..180.0 && !(latitude == 0.0 && longitude == 0.0)
}
