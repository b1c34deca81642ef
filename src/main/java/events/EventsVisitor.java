package events;

import com.solrelin.android.presentation.view.events.ActivityEvents;

/**
 * What the ActivityEvents base casts its component to: injects the activity's fields.
 */
public interface EventsVisitor {
  /**
   * The component cast to this type must implement it, or the cast throws.
   */
  void visit(ActivityEvents activity);
}
