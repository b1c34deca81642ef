package eventcreate;

import com.solrelin.android.presentation.view.events.create.ActivityEventCreate;

/**
 * What the ActivityEventCreate base casts its component to: injects the activity's fields.
 */
public interface EventCreateVisitor {
  /**
   * The component cast to this type must implement it, or the cast throws.
   */
  void visit(ActivityEventCreate activity);
}
