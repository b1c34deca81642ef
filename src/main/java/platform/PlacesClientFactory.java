package platform;

import android.content.Context;

import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.net.PlacesClient;

/**
 * Provides the Places client (SdkStartup initializes Places when the app starts).
 */
public final class PlacesClientFactory {

  private PlacesClientFactory() {
  }

  public static PlacesClient provide(Context context) {
    // Places.createClient throws IllegalStateException unless Places has been initialized first.
    return Places.createClient(context);
  }
}
