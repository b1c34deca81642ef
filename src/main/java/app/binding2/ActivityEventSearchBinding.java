/*
 * Declares an abstract binding for a layout holding an app bar, an AutoCompleteTextView input, a
 * NestedScrollView and a toolbar, together with a bindable ActivityEventSearchViewModel that a
 * concrete subclass applies in setViewModel.
 */
package app.binding2;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.solrelin.android.presentation.view.events.search.ActivityEventSearchViewModel;

public abstract class ActivityEventSearchBinding extends ViewDataBinding {

    public final AppBarLayout appBar;

    public final AutoCompleteTextView searchInput;

    public final NestedScrollView resultsScroll;

    public final MaterialToolbar toolbar;

    @Bindable
    protected ActivityEventSearchViewModel viewModel;

    /**
     * Receives views already located by the caller and passes bindingComponent, root and
     * localFieldCount to ViewDataBinding unchanged; each view field is final and set once here.
     */
    protected ActivityEventSearchBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBar, AutoCompleteTextView searchInput, NestedScrollView resultsScroll, MaterialToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.searchInput = searchInput;
        this.resultsScroll = resultsScroll;
        this.toolbar = toolbar;
    }
    public abstract void setViewModel(@Nullable ActivityEventSearchViewModel Navigation);
}
