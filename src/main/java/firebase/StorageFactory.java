/*
 * Static provider of the FirebaseStorage returned by FirebaseInstances.Instances; the private
 * constructor blocks instantiation.
 */
package firebase;

import com.google.firebase.storage.FirebaseStorage;
import clients.FirebaseInstances;

/**
 * Provides the app's FirebaseStorage.
 */
public final class StorageFactory {

  private StorageFactory() {
  }

  public static FirebaseStorage provide() {
    return FirebaseInstances.Instances.getStorage();
  }
}
