package mapinjector;

import com.solrelin.android.presentation.view.map.ActivityMap;

/**
 * What the ActivityMap base casts its component to: injects the activity's fields.
 */
public interface MapActivityComponent {
  /**
   * A component that lacks this interface makes the base's cast throw.
   */
  void inject(ActivityMap activity);
}
