package signupinjector;

import com.solrelin.android.presentation.view.signup.ActivitySignup;

/**
 * What the ActivitySignup base casts its component to: injects the activity's fields.
 */
public interface SignupActivityComponent {
  /**
   * This takes the concrete activity type, so each screen needs its own interface.
   */
  void inject(ActivitySignup activity);
}
