/*
 * Declares an abstract binding for a layout holding a progress bar, a toolbar and a button,
 * together with a bindable ActivitySignupViewModel that a subclass applies through setViewModel.
 */
package app.binding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.solrelin.android.presentation.view.signup.ActivitySignupViewModel;

public abstract class ActivitySignupBinding extends ViewDataBinding {

    public final ProgressBar progressBar;

    public final MaterialToolbar toolbar;

    public final MaterialButton button;

    @Bindable
    protected ActivitySignupViewModel viewModel;

    /**
     * Stores the views the caller has already located; the count of observable slots goes to
     * ViewDataBinding unchanged.
     */
    protected ActivitySignupBinding(Object bindingComponent, View root, int localFieldCount, ProgressBar progressBar, MaterialToolbar toolbar, MaterialButton button) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.button = button;
    }
    public abstract void setViewModel(@Nullable ActivitySignupViewModel drawer);
}
