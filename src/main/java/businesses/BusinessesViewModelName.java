/*
 * Supplies the fully qualified businesses view model class name as a string.
 */
package businesses;

public abstract class BusinessesViewModelName {
    public static String viewModelName() {
        return "com.solrelin.android.presentation.view.businesses.ActivityBusinessesViewModel";
    }
}
