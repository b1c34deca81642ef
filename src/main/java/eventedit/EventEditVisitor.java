package eventedit;

import com.solrelin.android.presentation.view.events.edit.ActivityEventEdit;

/**
 * What the ActivityEventEdit base casts its component to: injects the activity's fields.
 */
public interface EventEditVisitor {
  /**
   * The component cast to this type must implement it, or the cast throws.
   */
  void visit(ActivityEventEdit activity);
}
