package clients

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.storage.FirebaseStorage

/**
 * Each getter returns the library's default singleton, so repeated calls share one instance and
 * its settings.
 */
abstract class FirebaseInstances {
    companion object Instances{

        fun getAuth(): FirebaseAuth {
            return FirebaseAuth.getInstance()
        }

        fun getFirestore(): FirebaseFirestore {
            return FirebaseFirestore.getInstance()
        }

        /**
         * Returns n8.e_2 via its d() factory rather than a Firebase type.
         */
        fun getDatabase(): n8.e_2 {
            return n8.e_2.d()
        }

        fun getStorage(): FirebaseStorage {
            return FirebaseStorage.getInstance()
        }

        fun getCrashlytics(): FirebaseCrashlytics {
            return FirebaseCrashlytics.getInstance()
        }

        /**
         * Returns oa.e_2 via its c() factory; other getters here use getInstance().
         */
        fun getPerformance(): oa.e_2 {
            return oa.e_2.c()
        }

        fun getRemoteConfig() : FirebaseRemoteConfig {
            return FirebaseRemoteConfig.getInstance()
        }
    }


}
