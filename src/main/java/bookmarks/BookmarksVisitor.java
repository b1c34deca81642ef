package bookmarks;

import com.solrelin.android.presentation.view.bookmarks.ActivityBookmarks;

/**
 * What the ActivityBookmarks base casts its component to: injects the activity's fields.
 */
public interface BookmarksVisitor {
  /**
   * An ActivityBookmarks component lacking this interface makes the cast in its base fail.
   */
  void visit(ActivityBookmarks activity);
}
