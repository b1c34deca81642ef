package promotereditinjector;

import com.solrelin.android.presentation.view.promoter.edit.ActivityPromoterEdit;

/**
 * What the ActivityPromoterEdit base casts its component to: injects the activity's fields.
 */
public interface PromoterEditActivityComponent {
  /**
   * A component that lacks this interface makes the base's cast throw.
   */
  void inject(ActivityPromoterEdit activity);
}
