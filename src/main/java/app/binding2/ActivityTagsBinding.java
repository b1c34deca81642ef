/*
 * Abstract data-binding base that holds the app bar, nested scroll view and toolbar of a tags
 * layout. It also keeps the view model that a concrete subclass such as TagsBinding reads when it
 * binds.
 */
package app.binding2;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.solrelin.android.presentation.view.tags.ActivityTagsViewModel;

public abstract class ActivityTagsBinding extends ViewDataBinding {

    public final AppBarLayout appBarLayout;

    public final NestedScrollView nestedScrollView;

    public final MaterialToolbar toolbar;

    /**
     * Protected so that subclasses store it in setViewModel and read it during executeBindings; it
     * stays null until set.
     */
    protected ActivityTagsViewModel viewModel;

    protected ActivityTagsBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBarLayout, NestedScrollView nestedScrollView, MaterialToolbar toolbar) {
        super(bindingComponent, root, localFieldCount); // Use the existing ViewDataBinding constructor

        this.appBarLayout = appBarLayout;
        this.nestedScrollView = nestedScrollView;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(ActivityTagsViewModel viewModel);
}
