package promoterinjector;

import com.solrelin.android.presentation.view.promoter.ActivityPromoter;

/**
 * What the ActivityPromoter base casts its component to: injects the activity's fields.
 */
public interface PromoterActivityComponent {
  /**
   * A component that lacks this interface makes the base's cast throw.
   */
  void inject(ActivityPromoter activity);
}
