/*
 * Abstract binding base for a layout holding one ChipGroup. ActivityEventDetailBinding passes it
 * the event's ChipOptionsViewModel, possibly null, through setViewModel on each options rebind.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

import app.model.ChipOptionsViewModel;

public abstract class ChipGroupBinding extends ViewDataBinding {

    public final ChipGroup chipGroup;
    protected ChipOptionsViewModel viewModel;

    protected ChipGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ChipGroup chipGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chipGroup = chipGroup;
    }

    public abstract void setViewModel(ChipOptionsViewModel viewModel);
}
