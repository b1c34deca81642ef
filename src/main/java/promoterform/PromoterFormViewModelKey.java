package promoterform;

/**
 * The key of ActivityPromoterFormViewModel in the view model map: its class name.
 */
public final class PromoterFormViewModelKey {

  private PromoterFormViewModelKey() {
  }

  public static String provide() {
    // Must match the view model's qualified name; moving the class breaks lookup.
    return "com.solrelin.android.presentation.view.promoter.form.ActivityPromoterFormViewModel";
  }
}
