package app.di2

import android.content.Context
import app.datastore.Store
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
        fun provideRepository(context: Context): Store {
            return AppDataStore.getDataStore(context)
        }
    }
}
