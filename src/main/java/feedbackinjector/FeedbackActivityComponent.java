package feedbackinjector;

import com.solrelin.android.presentation.view.feedback.ActivityFeedback;

/**
 * What the ActivityFeedback base casts its component to: injects the activity's fields.
 */
public interface FeedbackActivityComponent {
  /**
   * A component that lacks this interface makes the base's cast throw.
   */
  void inject(ActivityFeedback activity);
}
