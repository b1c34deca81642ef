/*
 * Holds typed references to fifteen views of a promoter edit form, plus the view model that a
 * subclass binds through setViewModel. The views are six text inputs, three buttons, a status
 * line, an image, the toolbar and layout containers. The constructor only stores what it is given,
 * and all binding logic lives in the subclass that implements setViewModel.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solrelin.android.presentation.view.promoter.edit.ActivityPromoterEditViewModel;

@SuppressWarnings("all")
public abstract class ActivityPromoterEditBinding extends ViewDataBinding {

    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    public final com.google.android.material.textfield.TextInputEditText cityInput;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    public final com.google.android.material.button.MaterialButton deleteButton;
    public final android.widget.ImageView imageView;
    public final com.google.android.material.textfield.TextInputEditText nameInput;
    public final androidx.core.widget.NestedScrollView nestedScrollView;
    public final com.google.android.material.textfield.TextInputEditText postalCodeInput;
    public final com.google.android.material.button.MaterialButton saveButton;
    public final com.google.android.material.button.MaterialButton cancelButton;
    public final android.widget.TextView statusView;
    public final com.google.android.material.textfield.TextInputEditText addressInput;
    public final com.google.android.material.textfield.TextInputEditText emailInput;
    public final com.google.android.material.textfield.TextInputEditText phoneInput;
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    /**
     * Null until setViewModel runs; subclasses read it when they bind.
     */
    protected ActivityPromoterEditViewModel viewModel;
    /**
     * Arguments are matched by position, in an order that differs from the fields: statusView
     * comes second, and cityInput and postalCodeInput come late. With six TextInputEditText and
     * three MaterialButton parameters, swapping two arguments of the same type compiles yet binds
     * the wrong input.
     */
    protected ActivityPromoterEditBinding(Object bindingComponent, View root, int index
            , com.google.android.material.appbar.AppBarLayout appBarLayout
            , android.widget.TextView statusView
            , androidx.core.widget.NestedScrollView nestedScrollView
            , android.widget.ImageView imageView
            , com.google.android.material.button.MaterialButton saveButton
            , com.google.android.material.button.MaterialButton cancelButton
            , com.google.android.material.textfield.TextInputEditText nameInput
            , com.google.android.material.textfield.TextInputEditText emailInput
            , com.google.android.material.textfield.TextInputEditText phoneInput
            , com.google.android.material.button.MaterialButton deleteButton
            , com.google.android.material.textfield.TextInputEditText addressInput
            , com.google.android.material.textfield.TextInputEditText cityInput
            , com.google.android.material.textfield.TextInputEditText postalCodeInput
            , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
            , com.google.android.material.appbar.MaterialToolbar toolbar
    ) {
        // The base class is built first, and each final view field below is assigned exactly once.
        super(bindingComponent, root, index);
        this.appBarLayout = appBarLayout;
        this.statusView = statusView;
        this.nestedScrollView = nestedScrollView;
        this.imageView = imageView;
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.deleteButton = deleteButton;
        this.addressInput = addressInput;
        this.cityInput = cityInput;
        this.postalCodeInput = postalCodeInput;
        this.coordinatorLayout = coordinatorLayout;
        this.toolbar = toolbar;
    }
    /**
     * Implementations keep the view model in the protected field so that bound expressions can
     * read it.
     */
    public abstract void setViewModel(ActivityPromoterEditViewModel ViewModel);

}
