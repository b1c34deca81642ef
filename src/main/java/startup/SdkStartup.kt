package startup

import android.content.Context
import android.content.pm.PackageManager
import com.google.android.libraries.places.api.Places

/** Initializes the Places SDK with the API key the manifest gives (com.google.android.geo.API_KEY). */
object SdkStartup {
    @JvmStatic
    fun initialize(context: Context) {
        // This returns early, so later calls keep the key from the first initialization.
        if (Places.isInitialized()) return
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        // A missing metaData bundle or key gives an empty string instead of a crash.
        Places.initialize(context, info.metaData?.getString("com.google.android.geo.API_KEY").orEmpty())
    }
}
