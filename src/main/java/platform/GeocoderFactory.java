package platform;

import android.content.Context;
import android.location.Geocoder;

/**
 * Provides the platform Geocoder (reverse geocoding of the map's position).
 */
public final class GeocoderFactory {

  private GeocoderFactory() {
  }

  public static Geocoder provide(Context context) {
    // The Geocoder is localized for the device's default locale.
    return new Geocoder(context);
  }
}
