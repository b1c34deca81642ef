package suggestioninjector;

import com.solrelin.android.presentation.view.events.suggestion.ActivityEventSuggestion;

/**
 * What the ActivityEventSuggestion base casts its component to: injects the activity's fields.
 */
public interface SuggestionActivityComponent {
  /**
   * This takes the concrete activity type, so each screen needs its own interface.
   */
  void inject(ActivityEventSuggestion activity);
}
