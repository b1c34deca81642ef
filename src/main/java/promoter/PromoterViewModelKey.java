package promoter;

/**
 * The key of ActivityPromoterViewModel in the view model map: its class name.
 */
public final class PromoterViewModelKey {

  private PromoterViewModelKey() {
  }

  public static String provide() {
    // Must match the view model's qualified name; moving the class breaks lookup.
    return "com.solrelin.android.presentation.view.promoter.ActivityPromoterViewModel";
  }
}
