package image;

/**
 * The key of ActivityImageViewModel in the view model map: its class name.
 */
public final class ImageViewModelKey {

  private ImageViewModelKey() {
  }

  public static String provide() {
    // Must match the view model's qualified name; moving the class breaks lookup.
    return "com.solrelin.android.presentation.view.image.ActivityImageViewModel";
  }
}
