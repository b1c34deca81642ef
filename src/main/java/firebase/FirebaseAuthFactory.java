/*
 * Static provider of the FirebaseAuth returned by FirebaseInstances.Instances; the private
 * constructor blocks instantiation.
 */
package firebase;

import com.google.firebase.auth.FirebaseAuth;
import clients.FirebaseInstances;

/**
 * Provides the app's FirebaseAuth.
 */
public final class FirebaseAuthFactory {

  private FirebaseAuthFactory() {
  }

  public static FirebaseAuth provide() {
    return FirebaseInstances.Instances.getAuth();
  }
}
