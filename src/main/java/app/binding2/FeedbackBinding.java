package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solrelin.android.presentation.view.feedback.ActivityFeedbackViewModel;

/**
 * View layout binding classes are automatically generated from the XML layout
 * declarations; this class corresponds to a single XML layout resource.
 */
public abstract class FeedbackBinding extends ViewDataBinding {

    /**
     * The app bar and scroll view are exposed for direct access, with no bound expressions.
     */
    public final com.google.android.material.appbar.AppBarLayout appBar;
    public final androidx.core.widget.NestedScrollView scrollView;

    /**
     * Set through setViewModel in the concrete binding.
     */
    protected ActivityFeedbackViewModel viewModel;

    /**
     * n2 is the local field count and is forwarded unchanged.
     */
    protected FeedbackBinding(Object unused, View view, int n2,
                              com.google.android.material.appbar.AppBarLayout appBar,
                              androidx.core.widget.NestedScrollView scrollView) {

        super(unused, view, n2);
        this.appBar = appBar;
        this.scrollView = scrollView;
    }

    public abstract void setViewModel(ActivityFeedbackViewModel viewModel);

}
