package firebase;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import clients.GoogleSignInHelper;

/**
 * Provides the Google sign-in options (ID token for the backend's web client, email).
 */
public final class GoogleSignInOptionsFactory {

  private GoogleSignInOptionsFactory() {
  }

  public static GoogleSignInOptions provide() {
    // The options come from GoogleSignInHelper.SignIn; change what is requested there.
    return GoogleSignInHelper.SignIn.getSignInOptions();
  }
}
