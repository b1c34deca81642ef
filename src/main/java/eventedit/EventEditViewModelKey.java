package eventedit;

/**
 * The key of ActivityEventEditViewModel in the view model map: its class name.
 */
public final class EventEditViewModelKey {

  private EventEditViewModelKey() {
  }

  /**
   * This must stay equal to the class's full name if it is renamed or moved.
   */
  public static String provide() {
    return "com.solrelin.android.presentation.view.events.edit.ActivityEventEditViewModel";
  }
}
