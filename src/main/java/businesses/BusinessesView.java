/*
 * Declares the injection hook for an ActivityBusinesses screen.
 */
package businesses;

import com.solrelin.android.presentation.view.businesses.ActivityBusinesses;

public interface BusinessesView {
    void inject(ActivityBusinesses activityBusinesses);
}
