package eventsearch;

import com.solrelin.android.presentation.view.events.search.ActivityEventSearch;

/**
 * What the ActivityEventSearch base casts its component to: injects the activity's fields.
 */
public interface EventSearchVisitor {
  /**
   * The component cast to this type must implement it, or the cast throws.
   */
  void visit(ActivityEventSearch activity);
}
