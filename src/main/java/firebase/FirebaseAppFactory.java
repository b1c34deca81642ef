/*
 * Static provider of the FirebaseApp returned by FirebaseInstances.Instances; the private
 * constructor blocks instantiation.
 */
package firebase;

import com.google.firebase.FirebaseApp;
import clients.FirebaseInstances;

/**
 * Provides the app's FirebaseApp.
 */
public final class FirebaseAppFactory {

  private FirebaseAppFactory() {
  }

  public static FirebaseApp provide() {
    return FirebaseInstances.Instances.getDatabase();
  }
}
