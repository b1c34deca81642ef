package settingsinjector;

import com.solrelin.android.presentation.view.settings.ActivitySettings;

/**
 * What the ActivitySettings base casts its component to: injects the activity's fields.
 */
public interface SettingsActivityComponent {
  /**
   * This takes the concrete activity type, so each screen needs its own interface.
   */
  void inject(ActivitySettings activity);
}
