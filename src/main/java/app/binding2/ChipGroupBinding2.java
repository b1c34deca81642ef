/*
 * Binds a single ChipGroup to a ChipOptionsViewModel, passing its full option list and selected
 * labels to bindChips. No LiveData is observed, so only setViewModel (bit 0x1) or invalidateAll
 * (bit 0x2) trigger a rebind.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

import java.util.List;
import java.util.Map;

import app.binding.ChipGroupBindingKt;
import app.model.ChipOptionsViewModel;

@SuppressWarnings("unchecked")
public class ChipGroupBinding2 extends ChipGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        includes = null;
        viewsWithIds = null;
    }
    /**
     * Bit 0x1 marks a new view model and 0x2 a full rebind; the constructor's invalidateAll
     * replaces the all-ones start value with 0x2.
     */
    private long dirtyFlags = -1;

    public ChipGroupBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }

    private ChipGroupBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (ChipGroup) bindings[0]
        );
        this.chipGroup.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Stores the view model before setting bit 0x1, so the next executeBindings reads the new
     * instance.
     */
    @Override
    public void setViewModel(@Nullable ChipOptionsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        List viewModelOptions = null;
        Map viewModelSelectedOptions = null;
        ChipOptionsViewModel viewModel = this.viewModel;
        // Either bit reads both lists from the view model; with no view model, both stay null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.options
                    viewModelOptions = viewModel.getAllGenres();
                    // read viewModel.selectedOptions
                    viewModelSelectedOptions = viewModel.getLabels();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // Receives null for both arguments when the view model is null.
                ChipGroupBindingKt.bindChips(this.chipGroup, viewModelOptions, viewModelSelectedOptions);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with 0x2, which still selects the 0x3 blocks in
            // executeBindings.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

}
