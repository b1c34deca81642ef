/*
 * Declares the view references and view-model field for bindings of the event-editing screen: an
 * app bar, the included create/edit form binding, the coordinator root and the toolbar. Subclasses
 * pass the views found in the inflated layout to the constructor, which stores each of them once
 * in a final field, and subclasses implement setViewModel.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.solrelin.android.presentation.view.events.edit.ActivityEventEditViewModel;

public abstract class ActivityEventEditBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final EditProfileBindingBase contentEventCreateEdit;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final MaterialToolbar toolbar;

    protected ActivityEventEditViewModel viewModel;
    /**
     * _localFieldCount is the number of observable slots that the base class tracks for this
     * layout.
     */
    protected ActivityEventEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBarLayout, EditProfileBindingBase contentEventCreateEdit,
        CoordinatorLayout coordinatorLayout, MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.contentEventCreateEdit = contentEventCreateEdit;
        this.coordinatorLayout = coordinatorLayout;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable ActivityEventEditViewModel viewModel);
}
