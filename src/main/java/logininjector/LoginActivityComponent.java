package logininjector;

import com.solrelin.android.presentation.view.login.ActivityLogin;

/**
 * What the ActivityLogin base casts its component to: injects the activity's fields.
 */
public interface LoginActivityComponent {
  /**
   * A component that lacks this interface makes the base's cast throw.
   */
  void inject(ActivityLogin activity);
}
