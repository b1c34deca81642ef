/*
 * Static-only holder: provide() returns the FirebaseCrashlytics kept by
 * FirebaseInstances.Instances, and the private constructor blocks instantiation.
 */
package firebase;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import clients.FirebaseInstances;

/**
 * Provides the app's FirebaseCrashlytics.
 */
public final class AppServiceFactory {

  private AppServiceFactory() {
  }

  public static FirebaseCrashlytics provide() {
    return FirebaseInstances.Instances.getCrashlytics();
  }
}
