package eventsuggestion;

/**
 * The key of ActivityEventSuggestionViewModel in the view model map: its class name.
 */
public final class EventSuggestionViewModelKey {

  private EventSuggestionViewModelKey() {
  }

  /**
   * This must stay equal to the class's full name if it is renamed or moved.
   */
  public static String provide() {
    return "com.solrelin.android.presentation.view.events.suggestion.ActivityEventSuggestionViewModel";
  }
}
