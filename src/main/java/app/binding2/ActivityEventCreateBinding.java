/*
 * Abstract data binding base for a layout with an app bar, a coordinator, a toolbar and an
 * included layout bound through EditProfileBindingBase. It exposes these views as final fields and
 * leaves storing an ActivityEventCreateViewModel to a concrete subclass's setViewModel.
 */
package app.binding2;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.solrelin.android.presentation.view.events.create.ActivityEventCreateViewModel;

public abstract class ActivityEventCreateBinding extends ViewDataBinding {

    public final AppBarLayout appBarLayout;
    public final EditProfileBindingBase includedLayout;
    public final CoordinatorLayout coordinatorLayout;
    protected ActivityEventCreateViewModel viewModel;
    public final MaterialToolbar toolbar;

    /**
     * The views arrive already resolved by the subclass, and _localFieldCount sizes the
     * observed-field slots kept by ViewDataBinding.
     */
    protected ActivityEventCreateBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppBarLayout appBarLayout, EditProfileBindingBase includedLayout
            , CoordinatorLayout coordinatorLayout, MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.includedLayout = includedLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(ActivityEventCreateViewModel viewModel);
}
