package network

import app.network.NetworkModule
import com.squareup.moshi.Moshi

/** The app's Moshi (the models carry their generated JsonAdapters). */
object JsonFactory {
    /**
     * With JvmStatic, Java can call provide() directly, without INSTANCE.
     */
    @JvmStatic
    fun provide(): Moshi = NetworkModule.createMoshi()
}
