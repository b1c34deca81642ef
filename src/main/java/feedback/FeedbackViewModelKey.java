package feedback;

/**
 * The key of ActivityFeedbackViewModel in the view model map: its class name.
 */
public final class FeedbackViewModelKey {

  private FeedbackViewModelKey() {
  }

  public static String provide() {
    // Must match the view model's qualified name; moving the class breaks lookup.
    return "com.solrelin.android.presentation.view.feedback.ActivityFeedbackViewModel";
  }
}
