package promoterform;

import com.solrelin.android.presentation.compose.screen.promoter.form.ActivityUpgradeToPromoterForm;

/**
 * What the ActivityUpgradeToPromoterForm base casts its component to: injects the activity's fields.
 */
public interface PromoterFormVisitor {
  /**
   * A component that lacks this interface makes the base's cast throw.
   */
  void visit(ActivityUpgradeToPromoterForm activity);
}
