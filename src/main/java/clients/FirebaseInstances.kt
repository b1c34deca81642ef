/*
 * Gathers static accessors for Firebase services so callers reach each one through the companion
 * without holding references. Every accessor forwards to that service's getInstance(), which
 * returns the singleton bound to the default FirebaseApp, so all of them share that app's state
 * and need it initialized before the first call.
 */
package clients

import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.storage.FirebaseStorage

abstract class FirebaseInstances {
    companion object Instances{

        fun getAuth(): FirebaseAuth {
            return FirebaseAuth.getInstance()
        }

        fun getFirestore(): FirebaseFirestore {
            return FirebaseFirestore.getInstance()
        }

        /**
         * Returns the default Firebase app (the name is the original one).
         */
        fun getDatabase(): FirebaseApp {
            // FirebaseApp.getInstance() throws IllegalStateException when no default app has been
            // initialized.
            return FirebaseApp.getInstance()
        }

        fun getStorage(): FirebaseStorage {
            return FirebaseStorage.getInstance()
        }

        fun getCrashlytics(): FirebaseCrashlytics {
            return FirebaseCrashlytics.getInstance()
        }

        /**
         * Returns the Performance Monitoring singleton.
         */
        fun getPerformance(): FirebasePerformance {
            return FirebasePerformance.getInstance()
        }

        fun getRemoteConfig() : FirebaseRemoteConfig {
            return FirebaseRemoteConfig.getInstance()
        }
    }


}
