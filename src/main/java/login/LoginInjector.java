/*
 * Static setters that fill ActivityLogin's injected fields, one dependency per method. Each writes
 * a separate field and stores the value as given, null included, so the calls can run in any
 * order.
 */
package login;

import com.solrelin.android.presentation.view.login.ActivityLogin;
import app.analytics.AnalyticsLogger;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.firebase.auth.FirebaseAuth;

/**
 * Sets ActivityLogin's injected fields.
 */
public final class LoginInjector {

  private LoginInjector() {
  }

  public static void injectLogger(ActivityLogin instance, AnalyticsLogger value) {
    // The AnalyticsLogger is stored in the field named logging.
    instance.logging = value;
  }

  public static void injectGoogleSignInClient(ActivityLogin instance, GoogleSignInClient value) {
    instance.googleSignInClient = value;
  }

  public static void injectFirebaseAuth(ActivityLogin instance, FirebaseAuth value) {
    instance.firebaseAuth = value;
  }
}
