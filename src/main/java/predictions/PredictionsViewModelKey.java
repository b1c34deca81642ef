package predictions;

/**
 * The key of ActivityPredictionsViewModel in the view model map: its class name.
 */
public final class PredictionsViewModelKey {

  private PredictionsViewModelKey() {
  }

  public static String provide() {
    // Must match the view model's qualified name; moving the class breaks lookup.
    return "com.solrelin.android.presentation.view.predictions.ActivityPredictionsViewModel";
  }
}
