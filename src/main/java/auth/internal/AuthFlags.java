/*
 * Extends the auth settings type with two private flags that start out false.
 */
package auth.internal;

public final class AuthFlags extends com.google.firebase.auth.FirebaseAuthSettings {

  private boolean verified = false;
  private boolean pending = false;
}
