package following;

/**
 * The key of ActivityFollowingViewModel in the view model map: its class name.
 */
public final class FollowingViewModelKey {

  private FollowingViewModelKey() {
  }

  public static String provide() {
    // Must match the view model's qualified name; moving the class breaks lookup.
    return "com.solrelin.android.presentation.view.following.ActivityFollowingViewModel";
  }
}
