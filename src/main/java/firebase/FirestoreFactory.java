/*
 * Static provider of the FirebaseFirestore returned by FirebaseInstances.Instances; the private
 * constructor blocks instantiation.
 */
package firebase;

import com.google.firebase.firestore.FirebaseFirestore;
import clients.FirebaseInstances;

/**
 * Provides the app's FirebaseFirestore.
 */
public final class FirestoreFactory {

  private FirestoreFactory() {
  }

  public static FirebaseFirestore provide() {
    return FirebaseInstances.Instances.getFirestore();
  }
}
