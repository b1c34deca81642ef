package events;

/**
 * The key of ActivityEventsViewModel in the view model map: its class name.
 */
public final class EventsViewModelKey {

  private EventsViewModelKey() {
  }

  /**
   * This must stay equal to the class's full name if it is renamed or moved.
   */
  public static String provide() {
    return "com.solrelin.android.presentation.view.events.ActivityEventsViewModel";
  }
}
