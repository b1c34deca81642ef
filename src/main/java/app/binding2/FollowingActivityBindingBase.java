/*
 * Base for a following screen's binding. A subclass passes the app bar, scroll view and toolbar to
 * the constructor and implements setViewModel, which stores the view model in the model field for
 * the binding pass.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.solrelin.android.presentation.view.following.ActivityFollowingViewModel;

public abstract class FollowingActivityBindingBase extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final MaterialToolbar toolbar;
    /**
     * Holds the view model despite its name. setViewModel writes it, and the subclass reads it
     * while binding; it stays null until set.
     */
    @Bindable
    protected ActivityFollowingViewModel model;

    protected FollowingActivityBindingBase(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull AppBarLayout appBarLayout
        , @NonNull NestedScrollView scrollView
        , @NonNull MaterialToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }
    public abstract void setViewModel(@Nullable ActivityFollowingViewModel Model);
}
