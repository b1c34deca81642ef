/*
 * Declares the view references and view-model field shared by an events screen binding. The
 * constructor stores the app bar, scroll view and toolbar passed by a subclass, and subclasses
 * supply setViewModel.
 */
package app.binding2;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.solrelin.android.presentation.view.events.ActivityEventsViewModel;

public abstract class EventsBinding extends ViewDataBinding {

    public final AppBarLayout appBarLayout;
    public final NestedScrollView scrollView;
    public final MaterialToolbar toolbar;

    /**
     * Protected so that subclass binding code can read the view model stored by setViewModel.
     */
    protected ActivityEventsViewModel viewModel;

    protected EventsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, NestedScrollView scrollView, MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(ActivityEventsViewModel activityEventsViewModel);
}
