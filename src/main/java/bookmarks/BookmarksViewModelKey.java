package bookmarks;

/**
 * The key of ActivityBookmarksViewModel in the view model map: its class name.
 */
public final class BookmarksViewModelKey {

  private BookmarksViewModelKey() {
  }

  public static String provide() {
    // Must stay equal to the view model's fully qualified class name, so moving or renaming the
    // class needs this updated too.
    return "com.solrelin.android.presentation.view.bookmarks.ActivityBookmarksViewModel";
  }
}
