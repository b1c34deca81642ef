package tags;

/**
 * The key of ActivityTagsViewModel in the view model map: its class name.
 */
public final class TagsViewModelKey {

  private TagsViewModelKey() {
  }

  public static String provide() {
    // This must equal the view model's fully qualified class name. Update it whenever that class
    // is renamed or moved.
    return "com.solrelin.android.presentation.view.tags.ActivityTagsViewModel";
  }
}
