package app.di2

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.storage.AppDataStore

/**
 * Hands out the app's shared store for a given context.
 */
abstract class RepositoryProvider {

    companion object {

        /**
         * Every call returns whatever AppDataStore.getDataStore gives for this context; no
         * instance is held here.
         */
        fun provideRepository(context: Context): DataStore<Preferences> {
            return AppDataStore.getDataStore(context)
        }
    }
}
