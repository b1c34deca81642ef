package promoteredit;

/**
 * The key of ActivityPromoterEditViewModel in the view model map: its class name.
 */
public final class PromoterEditViewModelKey {

  private PromoterEditViewModelKey() {
  }

  public static String provide() {
    // Must match the view model's qualified name; moving the class breaks lookup.
    return "com.solrelin.android.presentation.view.promoter.edit.ActivityPromoterEditViewModel";
  }
}
