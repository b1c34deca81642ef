package login;

/**
 * The key of ActivityLoginViewModel in the view model map: its class name.
 */
public final class LoginViewModelKey {

  private LoginViewModelKey() {
  }

  public static String provide() {
    // Must match the view model's qualified name; moving the class breaks lookup.
    return "com.solrelin.android.presentation.view.login.ActivityLoginViewModel";
  }
}
