/*
 * A concrete binding extends this base: its constructor passes in the three views already looked
 * up from the root, which are kept in final fields, and the subclass supplies setViewModel.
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
import com.solrelin.android.presentation.view.bookmarks.ActivityBookmarksViewModel;

/**
 * Base for the bookmarks screen binding (activity_bookmarks): app bar, scroll view and toolbar,
 * and the screen's view model.
 */
public abstract class BookmarksBindingBase extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final MaterialToolbar toolbar;
    @Bindable
    protected ActivityBookmarksViewModel viewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding, which uses it to size its tracking of
     * observed fields.
     */
    protected BookmarksBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                   AppBarLayout appBarLayout, NestedScrollView nestedScrollView, MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.nestedScrollView = nestedScrollView;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable ActivityBookmarksViewModel viewModel);
}
