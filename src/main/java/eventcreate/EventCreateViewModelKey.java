package eventcreate;

/**
 * The key of ActivityEventCreateViewModel in the view model map: its class name.
 */
public final class EventCreateViewModelKey {

  private EventCreateViewModelKey() {
  }

  /**
   * This must stay equal to the class's full name if it is renamed or moved.
   */
  public static String provide() {
    return "com.solrelin.android.presentation.view.events.create.ActivityEventCreateViewModel";
  }
}
