/*
 * Binds the image screen's toolbar to an ActivityImageViewModel. setViewModel stores the model and
 * sets bit 2, a value change in the model's getDirtyFlag LiveData sets bit 1 through
 * onFieldChange, and invalidateAll sets bit 4. executeBindings then re-registers the LiveData from
 * the current model and rebinds the navigation click and the menu state according to those bits.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.MaterialToolbarBindingKt;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.solrelin.android.R;
import com.solrelin.android.presentation.view.image.ActivityImageViewModel;

public class ImageActivityBinding2 extends ImageActivityBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.image_iv, 2);
        // Views found by id rather than by binding tag; the numbers are their slots in the
        // bindings array, 2 for the image and 3 for the app bar.
        ImageActivityBinding2.sViewsWithIds.put(R.id.appbar, 3);
    }

    private long dirtyFlags;
    @NonNull
    private final CoordinatorLayout coordinator;
    @NonNull
    private final MaterialToolbar toolbar;

    public ImageActivityBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ImageActivityBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // One local field: slot 0 holds the observed dirty-flag LiveData.
        super(bindingComponent, root, 1, (AppBarLayout) bindings[3], (ImageView) bindings[2]);
        this.dirtyFlags = -1L;
        (this.coordinator = (CoordinatorLayout) bindings[0]).setTag((Object) null);
        (this.toolbar = (MaterialToolbar) bindings[1]).setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Only slot 0 is registered, so any other id is ignored.
        return localFieldId == 0 && onChangeLoading((MutableLiveData) object, fieldId);
    }

    private boolean onChangeLoading(final MutableLiveData object, final int fieldId) {
        // LiveData value changes arrive with field id 0; they set bit 1 so the menu is rebound.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable final ActivityImageViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ActivityImageViewModel viewModel = this.viewModel;
        boolean isDirty = false;
        // Mask 0x7 matches any of the three bits; the LiveData is fetched again each time, so a
        // new view model moves the observer to its LiveData, and a null model registers null,
        // which drops the old one.
        if ((dirtyFlags & 0x7L) != 0x0L) {
            LiveData<Boolean> liveData;
            if (viewModel != null) {
                liveData = viewModel.getDirtyFlag();
            } else {
                liveData = null;
            }
            this.updateLiveDataRegistration(0, liveData);
            // A null LiveData or a null value unboxes to false.
            isDirty = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
        }
        // A bare value change (bit 1) skips this, since the navigation click depends only on the
        // view model.
        if ((dirtyFlags & 0x6L) != 0x0L) {
            MaterialToolbarBindingKt.bindNavigationClick(this.toolbar, viewModel);
        }
        if ((dirtyFlags & 0x7L) != 0x0L) {
            MaterialToolbarBindingKt.bindImageMenu(this.toolbar, isDirty, viewModel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 passes both the 0x7 and 0x6 tests, so a full bind covers every step.
            dirtyFlags = 4L;
        }
        requestRebind();
    }
}
