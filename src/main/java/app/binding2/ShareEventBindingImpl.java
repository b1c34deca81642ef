/*
 * Fills the share layout from five bound variables. Title and subtitle become text, the timestamp
 * goes through bindDateOrToday, the description is handed to the component's wallpaperLoader for
 * the icon, and the view model becomes the toolbar's navigation click. Each variable owns one
 * dirty bit, and executeBindings applies only the variables whose bit, or the invalidate bit, is
 * set. Nothing is observed, so changes show only after a rebind is requested.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.solrelin.android.R;
import app.binding.MaterialToolbarBindingKt;
import app.binding.TextViewBindingKt;
import app.binding.WallpaperLoader;
import app.listener.VoidListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ShareEventBindingImpl extends ShareEventBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The card and the button carry no binding expressions and are found by id at slots 6 and
        // 7; slots 1 to 5 are tagged views, and slot 0 is the root.
        sViewsWithIds.put(R.id.share_card, 6);
        sViewsWithIds.put(R.id.share_button, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;
    public ShareEventBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }
    private ShareEventBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[7]
            , (CardView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (ImageView) bindings[2]
            , (MaterialToolbar) bindings[1]
            );
        // Checks at construction that a binding component is present, since executeBindings calls
        // wallpaperLoader() on it.
        ensureBindingComponentIsNotNull(WallpaperLoader.class);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeText.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.iconImage.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable VoidListener ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks the view model; the masks in executeBindings give 0x1 for title, 0x2
            // for timestamp, 0x8 for subtitle and 0x10 for description.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so any bits set during this pass
            // trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;
        java.lang.Long timestamp = this.timestamp;
        VoidListener ViewModel = this.viewModel;
        java.lang.String subtitle = this.subtitle;
        java.lang.String description = this.description;

        // Each mask is one variable's bit plus 0x20. For example, after invalidateAll the flags
        // are 0x20 and all five branches run, while a change to only the subtitle (0x8) runs just
        // the 0x28 branch.
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingKt.bindDateOrToday(this.timeText, timestamp);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.mBindingComponent.wallpaperLoader().loadImage(this.iconImage, description);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            MaterialToolbarBindingKt.bindNavigationClick(this.toolbar, ViewModel);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is in every mask, so assigning it instead of OR-ing loses no pending update.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }
}
