/*
 * Shows a Drawable in one ImageView. setDrawable stores the value, sets bit 0x1 and requests a
 * rebind, and executeBindings then applies it to the view. Nothing is observed, so only
 * setDrawable or invalidateAll leads to an update.
 */
package app.binding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.ImageViewBindingAdapter;

public class ImageBinding extends DrawableImageBinding {

    /**
     * There are no included layouts and no id-only views, so mapBindings fills two slots: the root
     * layout and the image view.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout rootLayout;
    // 0x1 marks the drawable as changed; 0x2 requests a full rebind.
    private long mDirtyFlags = -1L;

    public ImageBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private ImageBinding(DataBindingComponent bindingComponent, View view, Object[] objectArray) {
        // 0 observable local fields, which is why onFieldChange always returns false.
        super(bindingComponent, view, 0, (ImageView) objectArray[1]);
        this.rootLayout = (ConstraintLayout) objectArray[0];
        this.rootLayout.setTag(null);
        this.imageView.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int n2, Object object, int n3) {
        return false;
    }

    @Override
    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long l;
        synchronized (this) {
            // Takes the flags and clears them under the lock, so a setDrawable call during the
            // pass marks a new rebind.
            l = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Drawable drawable = this.drawable;

        // 0x3 covers both a drawable change and a full rebind, so invalidateAll re-applies the
        // stored drawable, which may be null.
        if ((l & 0x3L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(imageView, drawable);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x2, which the mask in executeBindings includes.
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

}
