package shareinjector;

import com.solrelin.android.presentation.view.share.ActivityShare;

/**
 * What the ActivityShare base casts its component to: injects the activity's fields.
 */
public interface ShareActivityComponent {
  /**
   * This takes the concrete activity type, so each screen needs its own interface.
   */
  void inject(ActivityShare activity);
}
