/*
 * Static-only holder: provide() returns the FirebaseRemoteConfig kept by
 * FirebaseInstances.Instances, and the private constructor blocks instantiation.
 */
package firebase;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import clients.FirebaseInstances;

/**
 * Provides the app's FirebaseRemoteConfig.
 */
public final class RemoteConfigFactory {

  private RemoteConfigFactory() {
  }

  public static FirebaseRemoteConfig provide() {
    return FirebaseInstances.Instances.getRemoteConfig();
  }
}
