package imageinjector;

import com.solrelin.android.presentation.view.image.ActivityImage;

/**
 * What the ActivityImage base casts its component to: injects the activity's fields.
 */
public interface ImageActivityComponent {
  /**
   * A component that lacks this interface makes the base's cast throw.
   */
  void inject(ActivityImage activity);
}
