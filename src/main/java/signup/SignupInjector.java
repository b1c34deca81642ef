/*
 * Static setters that fill ActivitySignup's injected fields: the analytics logger, the Google
 * sign-in client and FirebaseAuth. Each writes its own field, so the calls can run in any order.
 */
package signup;

import com.solrelin.android.presentation.view.signup.ActivitySignup;
import app.analytics.AnalyticsLogger;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.firebase.auth.FirebaseAuth;

/**
 * Sets ActivitySignup's injected fields.
 */
public final class SignupInjector {

  private SignupInjector() {
  }

  public static void injectLogger(ActivitySignup instance, AnalyticsLogger value) {
    instance.logging = value;
  }

  public static void injectGoogleSignInClient(ActivitySignup instance, GoogleSignInClient value) {
    instance.googleSignInClient = value;
  }

  public static void injectFirebaseAuth(ActivitySignup instance, FirebaseAuth value) {
    // FirebaseAuth is stored in the field named auth.
    instance.auth = value;
  }
}
