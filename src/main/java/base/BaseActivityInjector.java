/*
 * Static setters that write the places client and the remote config repository straight into a
 * PlacePickerActivity's fields; the repository lands in the field named remoteConfigManager. The
 * private constructor stops instances.
 */
package base;

import com.google.android.libraries.places.api.net.PlacesClient;

import app.config.RemoteConfigRepository;
import app.placepicker.PlacePickerActivity;

/**
 * Sets the fields every screen gets from PlacePickerActivity.
 */
public final class BaseActivityInjector {

  private BaseActivityInjector() {
  }

  public static void injectPlacesClient(PlacePickerActivity instance, PlacesClient placesClient) {
    instance.placesClient = placesClient;
  }

  public static void injectRemoteConfigRepository(PlacePickerActivity instance, RemoteConfigRepository remoteConfigRepository) {
    instance.remoteConfigManager = remoteConfigRepository;
  }
}
