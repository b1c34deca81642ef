/*
 * Declares an abstract data-binding base for a layout with two text views and a linear layout,
 * holding those views and a bindable SessionListener that a concrete subclass applies in
 * setViewModel.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.listener.SessionListener;

public abstract class ActivityAuthInfoBinding extends ViewDataBinding {

    public final TextView firstText;

    public final TextView secondText;

    public final LinearLayout container;

    @Bindable
    protected SessionListener viewModel;

    /**
     * Stores views the caller has already located; localFieldCount goes to ViewDataBinding
     * unchanged.
     */
    protected ActivityAuthInfoBinding(Object bindingComponent, View root, int localFieldCount, TextView firstText, TextView secondText, LinearLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.container = container;
    }
    public abstract void setViewModel(@Nullable SessionListener accounts);
}
