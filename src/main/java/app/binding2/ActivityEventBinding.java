/*
 * Holds typed references to the thirteen views of an event detail layout, plus the view model that
 * a concrete subclass binds through setViewModel. The view references are final and set once in
 * the constructor, while the view model field stays null until setViewModel is called.
 */
package app.binding2;

import androidx.databinding.ViewDataBinding;

@SuppressWarnings("all")
public abstract class ActivityEventBinding extends ViewDataBinding {

    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    public final com.google.android.material.button.MaterialButton deleteButton;
    public final android.widget.TextView titleView;
    public final com.solrelin.android.presentation.custom.widget.InfoView infoView;
    public final android.widget.TextView dateView;
    public final android.widget.TextView locationView;
    public final android.widget.ImageView coverImage;
    public final com.google.android.material.button.MaterialButton registerButton;
    public final androidx.core.widget.NestedScrollView scrollView;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    public final android.widget.TextView priceView;
    public final android.widget.TextView capacityView;
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    /**
     * Protected so that subclasses can read it when binding; it stays null until setViewModel
     * runs.
     */
    protected com.solrelin.android.presentation.view.events.detail.ActivityEventViewModel viewModel;
    /**
     * Arguments are matched by position, in an order that differs from the field declarations.
     * Four are TextView and two are MaterialButton, so swapping two arguments of the same type
     * still compiles but wires the wrong view.
     */
    protected ActivityEventBinding(Object bindingComponent, android.view.View root, int index
            , com.google.android.material.appbar.AppBarLayout appBarLayout
            , com.google.android.material.button.MaterialButton deleteButton
            , android.widget.TextView titleView
            , com.solrelin.android.presentation.custom.widget.InfoView infoView
            , android.widget.TextView dateView
            , android.widget.TextView locationView
            , android.widget.ImageView coverImage
            , com.google.android.material.button.MaterialButton registerButton
            , androidx.core.widget.NestedScrollView scrollView
            , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
            , android.widget.TextView priceView
            , android.widget.TextView capacityView
            , com.google.android.material.appbar.MaterialToolbar toolbar
    ) {
        // The base class must be built before the final fields below can be assigned; root and
        // index pass through unchanged.
        super(bindingComponent, root, index);
        this.appBarLayout = appBarLayout;
        this.deleteButton = deleteButton;
        this.titleView = titleView;
        this.infoView = infoView;
        this.dateView = dateView;
        this.locationView = locationView;
        this.coverImage = coverImage;
        this.registerButton = registerButton;
        this.scrollView = scrollView;
        this.coordinatorLayout = coordinatorLayout;
        this.priceView = priceView;
        this.capacityView = capacityView;
        this.toolbar = toolbar;
    }
    /**
     * Abstract here, so the concrete binding decides which views react to the view model.
     */
    public abstract void setViewModel(com.solrelin.android.presentation.view.events.detail.ActivityEventViewModel viewModel);

}
