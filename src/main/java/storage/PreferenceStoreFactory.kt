/*
 * Wraps the app's Preferences DataStore as a PreferenceStore.
 */
package storage

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.storage.AppDataStore
import prefstore.PreferenceStore

/**
 * Kotlin delegation forwards each DataStore member to the store from
 * AppDataStore.getDataStore(context). That store is fetched once per wrapper, and every provide
 * call makes a new wrapper.
 */
object PreferenceStoreFactory {
    /** The one DataStore of the application context. */
    @JvmStatic
    fun provide(context: Context): PreferenceStore =
        object : PreferenceStore, DataStore<Preferences> by AppDataStore.getDataStore(context) {}
}
