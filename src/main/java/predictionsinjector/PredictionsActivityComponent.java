package predictionsinjector;

import com.solrelin.android.presentation.view.predictions.ActivityPredictions;

/**
 * What the ActivityPredictions base casts its component to: injects the activity's fields.
 */
public interface PredictionsActivityComponent {
  /**
   * A component that lacks this interface makes the base's cast throw.
   */
  void inject(ActivityPredictions activity);
}
