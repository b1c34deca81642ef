package mapsupport

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager

/**
 * The device's last known location for the map screen, read from the system LocationManager's
 * enabled providers (the newest fix wins); null when none is known or the permission is missing.
 */
class FusedLocationProvider(private val context: Context) {

    /**
     * The permission isn't checked first; a SecurityException gives null instead.
     */
    @SuppressLint("MissingPermission")
    fun lastLocation(): Location? {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return null
        return try {
            // Reads only enabled providers and skips those with no fix. The largest time wins, and
            // the result is null when nothing is left.
            manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
        } catch (e: SecurityException) {
            null
        }
    }
}
