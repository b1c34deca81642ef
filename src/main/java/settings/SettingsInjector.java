/*
 * Static setters that fill ActivitySettings's injected fields: the analytics logger, the Google
 * sign-in client and FirebaseAuth. Each writes a separate field and stores the value as given, so
 * the calls can run in any order.
 */
package settings;

import com.solrelin.android.presentation.view.settings.ActivitySettings;
import app.analytics.AnalyticsLogger;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.firebase.auth.FirebaseAuth;

/**
 * Sets ActivitySettings's injected fields.
 */
public final class SettingsInjector {

  private SettingsInjector() {
  }

  public static void injectLogger(ActivitySettings instance, AnalyticsLogger value) {
    // The AnalyticsLogger is stored in the field named logging.
    instance.logging = value;
  }

  public static void injectGoogleSignInClient(ActivitySettings instance, GoogleSignInClient value) {
    instance.googleSignInClient = value;
  }

  public static void injectFirebaseAuth(ActivitySettings instance, FirebaseAuth value) {
    instance.firebaseAuth = value;
  }
}
