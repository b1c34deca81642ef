/*
 * Static provider that gets a GoogleSignInClient for the given context and options from
 * GoogleSignInHelper.SignIn. It keeps no state of its own, so each call delegates afresh.
 */
package firebase;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import clients.GoogleSignInHelper;

/**
 * Provides a Google sign-in client over the given options.
 */
public final class GoogleSignInClientFactory {

  private GoogleSignInClientFactory() {
  }

  public static GoogleSignInClient provide(Context context, GoogleSignInOptions options) {
    return GoogleSignInHelper.SignIn.getClient(context, options);
  }
}
