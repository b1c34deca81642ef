package welcome;

/**
 * The key of ActivityWelcomeViewModel in the view model map: its class name.
 */
public final class WelcomeViewModelKey {

  private WelcomeViewModelKey() {
  }

  public static String provide() {
    // This must equal the view model's fully qualified class name. Update it whenever that class
    // is renamed or moved.
    return "com.solrelin.android.presentation.view.welcome.ActivityWelcomeViewModel";
  }
}
