/*
 * Abstract binding base that exposes an app bar, a nested scroll view and a toolbar as final
 * fields. It also holds an ActivitySettingsViewModel, which a concrete subclass receives through
 * setViewModel.
 */
package app.binding2;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.solrelin.android.presentation.view.settings.ActivitySettingsViewModel;

public abstract class ActivitySettingsBinding extends ViewDataBinding {

    public final AppBarLayout appBarLayout;
    protected ActivitySettingsViewModel viewModel;
    public final NestedScrollView nestedScrollView;
    public final MaterialToolbar toolbar;

    /**
     * Takes views that the subclass has already resolved. No view model is set here, so viewModel
     * starts null.
     */
    protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppBarLayout appBarLayout, NestedScrollView nestedScrollView
            , MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.nestedScrollView = nestedScrollView;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(ActivitySettingsViewModel viewModel);
}
