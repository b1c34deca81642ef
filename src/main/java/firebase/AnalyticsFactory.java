/*
 * Static-only holder: provide() returns the FirebasePerformance kept by
 * FirebaseInstances.Instances, and the private constructor blocks instantiation.
 */
package firebase;

import com.google.firebase.perf.FirebasePerformance;
import clients.FirebaseInstances;

/**
 * Provides the app's FirebasePerformance.
 */
public final class AnalyticsFactory {

  private AnalyticsFactory() {
  }

  public static FirebasePerformance provide() {
    return FirebaseInstances.Instances.getPerformance();
  }
}
