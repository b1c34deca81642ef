package map;

/**
 * The key of ActivityMapViewModel in the view model map: its class name.
 */
public final class MapViewModelKey {

  private MapViewModelKey() {
  }

  public static String provide() {
    // Must match the view model's qualified name; moving the class breaks lookup.
    return "com.solrelin.android.presentation.view.map.ActivityMapViewModel";
  }
}
