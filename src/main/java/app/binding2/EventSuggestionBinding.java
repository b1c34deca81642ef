/*
 * Abstract data-binding base for an event suggestion layout. It holds the app bar, save button,
 * coordinator layout, search input and toolbar as public final views, and keeps the
 * ActivityEventSuggestionViewModel that a concrete subclass stores in setViewModel and reads when
 * it binds.
 */
package app.binding2;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.solrelin.android.presentation.view.events.suggestion.ActivityEventSuggestionViewModel;

public abstract class EventSuggestionBinding extends ViewDataBinding {

    public final AppBarLayout appBarLayout;

    public final MaterialButton saveButton;

    public final CoordinatorLayout coordinatorLayout;

    public final TextInputEditText searchInput;

    public final MaterialToolbar toolbar;

    protected ActivityEventSuggestionViewModel viewModel;

    protected EventSuggestionBinding(Object bindingComponent, View root, int localFieldCount
            , AppBarLayout appBarLayout, MaterialButton saveButton, CoordinatorLayout coordinatorLayout
            , TextInputEditText searchInput, MaterialToolbar toolbar) {
        // localFieldCount tells the base binding how many observed fields the concrete subclass
        // will register.
        super(bindingComponent, root, localFieldCount);

        this.appBarLayout = appBarLayout;
        this.saveButton = saveButton;
        this.coordinatorLayout = coordinatorLayout;
        this.searchInput = searchInput;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(ActivityEventSuggestionViewModel viewModel);
}
