/*
 * Static setters that fill ActivityMap's injected fields: the location provider, the analytics
 * logger and the Google sign-in client. Each writes its own field, so the calls can run in any
 * order.
 */
package map;

import com.solrelin.android.presentation.view.map.ActivityMap;
import app.analytics.AnalyticsLogger;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import mapsupport.FusedLocationProvider;

/**
 * Sets ActivityMap's injected fields.
 */
public final class MapInjector {

  private MapInjector() {
  }

  public static void injectFusedLocationProvider(ActivityMap instance, FusedLocationProvider value) {
    instance.fusedLocationProvider = value;
  }

  public static void injectLogger(ActivityMap instance, AnalyticsLogger value) {
    // The AnalyticsLogger is stored in the field named logger.
    instance.logger = value;
  }

  public static void injectGoogleSignInClient(ActivityMap instance, GoogleSignInClient value) {
    instance.googleSignInClient = value;
  }
}
