/*
 * Binds a Promoter and a ModelListener onto row views held by the RowPromoterBinding parent.
 * Setting either value marks a dirty bit and requests a rebind. executeBindings writes name, city
 * and avatar URL, and installs the row's click listener only on a full rebind. Taps reach onClick
 * through a ClickHandler with source id 1. Nothing is observed, so onFieldChange reports no
 * change.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.ImageViewBindingKt;
import app.binding2.RowPromoterBinding;
import app.business.model.Promoter;
import app.callback.ClickHandler;
import app.listener.ModelListener;

/**
 * One promoter row (row_promoter): name, city and avatar of the promoter; a tap on the row
 * selects the promoter through the listener.
 */
public class PromoterRowBinding extends RowPromoterBinding implements ClickHandler.ClickListener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private final View.OnClickListener rowClickListener;
    // Bits: item 0x1, listener 0x2, all 0x4.
    private long mDirtyFlags = -1L;

    public PromoterRowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views, mapped as 0 container, 1 title, 2 subtitle and 3 avatar, the order used in
        // the super call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PromoterRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[2]
                , (ImageView) bindings[3]
        );
        this.container.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.avatarView.setTag(null);
        setRootTag(root);
        // Built once, so each rebind reuses the same listener instance.
        this.rowClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void setPromoterItem(@Nullable Promoter promoterItem) {
        this.promoterItem = promoterItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void setPromoterFilter(@Nullable ModelListener promoterFilter) {
        this.promoterFilter = promoterFilter;
        synchronized (this) {
            // No mask in executeBindings includes 0x2. onClick reads the listener at tap time, so
            // a new listener needs no view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        ModelListener listener = this.promoterFilter;
        Promoter promoter = this.promoterItem;
        // A tap before both item and listener are set does nothing.
        if (listener != null && promoter != null) {
            listener.onModelOpened(promoter);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Promoter promoter = this.promoterItem;
        // 0x4 is only set by invalidateAll, so the listener is attached once after construction.
        if ((dirtyFlags & 0x4L) != 0L) {
            this.container.setOnClickListener(rowClickListener);
        }
        // 0x5 covers item and all. A null promoter writes null into all three views, clearing what
        // a previous promoter showed.
        if ((dirtyFlags & 0x5L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, promoter != null ? promoter.getName() : null);
            TextViewBindingAdapter.setText(this.subtitleView, promoter != null ? promoter.getCity() : null);
            ImageViewBindingKt.loadAvatarUrl(this.avatarView, promoter != null ? promoter.getPictureUrl() : null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone stands for everything since both masks include it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
