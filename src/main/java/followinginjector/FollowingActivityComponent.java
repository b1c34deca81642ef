package followinginjector;

import com.solrelin.android.presentation.view.following.ActivityFollowing;

/**
 * What the ActivityFollowing base casts its component to: injects the activity's fields.
 */
public interface FollowingActivityComponent {
  /**
   * A component that lacks this interface makes the base's cast throw.
   */
  void inject(ActivityFollowing activity);
}
