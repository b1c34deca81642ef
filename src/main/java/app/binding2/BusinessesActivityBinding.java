/*
 * Holds the views of the businesses screen (an app bar, a scroll view, a progress bar and a
 * toolbar) together with a bindable view model. A concrete subclass implements setViewModel and
 * applies the model to these views.
 */
package app.binding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.solrelin.android.presentation.view.businesses.ActivityBusinessesViewModel;

public abstract class BusinessesActivityBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final MaterialToolbar toolbar;
    @Bindable
    protected ActivityBusinessesViewModel viewModel;

    /**
     * n is the count of observable local slots passed to ViewDataBinding; the four views arrive
     * already resolved from the layout.
     */
    protected BusinessesActivityBinding(final Object o, final View view, final int n, final AppBarLayout appBar, final NestedScrollView scrollView, final ProgressBar progressBar, final MaterialToolbar toolbar) {
        super(o, view, n);
        this.appBar = appBar;
        this.scrollView = scrollView;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(final ActivityBusinessesViewModel p0);
}
