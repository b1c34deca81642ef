package eventdetail;

import com.solrelin.android.presentation.view.events.detail.ActivityEvent;

/**
 * What the ActivityEvent base casts its component to: injects the activity's fields.
 */
public interface EventDetailVisitor {
  /**
   * The component cast to this type must implement it, or the cast throws.
   */
  void visit(ActivityEvent activity);
}
