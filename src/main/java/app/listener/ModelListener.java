/*
 * Three-method callback, each method receiving the Promoter that was selected, opened or removed.
 */
package app.listener;

import app.business.model.Promoter;

public interface ModelListener {
    void onModelSelected(Promoter promoter);

    void onModelOpened(Promoter promoter);

    void onModelRemoved(Promoter promoter);
}
