package eventdetail;

/**
 * The key of ActivityEventViewModel in the view model map: its class name.
 */
public final class EventViewModelKey {

  private EventViewModelKey() {
  }

  /**
   * This must stay equal to the class's full name if it is renamed or moved.
   */
  public static String provide() {
    return "com.solrelin.android.presentation.view.events.detail.ActivityEventViewModel";
  }
}
