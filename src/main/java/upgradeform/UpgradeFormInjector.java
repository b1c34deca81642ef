/*
 * Static setter that gives ActivityUpgradeToPromoterForm its PlacesClient.
 */
package upgradeform;

import com.solrelin.android.presentation.compose.screen.promoter.form.ActivityUpgradeToPromoterForm;
import com.google.android.libraries.places.api.net.PlacesClient;

/**
 * Sets ActivityUpgradeToPromoterForm's injected fields.
 */
public final class UpgradeFormInjector {

  private UpgradeFormInjector() {
  }

  public static void injectPlacesClient(ActivityUpgradeToPromoterForm instance, PlacesClient value) {
    // Stored as given, null included, in the field placesClient.
    instance.placesClient = value;
  }
}
