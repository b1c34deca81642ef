/*
 * Binds one card row to a BusinessItem. setBusiness and setListener store their value, set a bit
 * in dirtyFlags and request a rebind; executeBindings later reads and clears the bits and updates
 * only the views they cover. Bit 1 marks the listener, bit 2 the business and bit 4 a full bind
 * from invalidateAll. Card clicks go through a ClickHandler to onClick, which reads both fields at
 * click time.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.ImageViewBindingKt;
import app.binding.TextViewBindingKt;
import app.binding.WallpaperLoader;
import app.listener.NodeListener;
import com.google.android.material.card.MaterialCardView;
import app.callback.ClickHandler;
import app.model.BusinessItem;

public class CardItemBinding extends RowBusinessBinding implements ClickHandler.ClickListener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    private long dirtyFlags;
    @NonNull
    private final MaterialCardView cardView;
    @Nullable
    private final View.OnClickListener clickListener;

    public CardItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CardItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Index 0 is the card root; 1 is the ImageView and 2 and 3 the TextViews kept by the base
        // class. Zero local fields, since nothing here is observed.
        super(bindingComponent, root, 0, (TextView) bindings[2], (ImageView) bindings[1], (TextView) bindings[3]);
        this.dirtyFlags = -1L;
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.nameText.setTag(null);
        this.avatarView.setTag(null);
        this.detailText.setTag(null);
        setRootTag(root);
        // The card is the only clickable view, so onClick ignores the id 1 given here.
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void setBusiness(@Nullable final BusinessItem business) {
        this.business = business;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable final NodeListener item) {
        this.listener = item;
        synchronized (this) {
            // Bit 1 is tested by no mask in executeBindings because the listener is read only when
            // a click arrives.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public final void onClick(final int id, @Nullable final View view) {
        final NodeListener node = this.listener;
        final BusinessItem business = this.business;
        // Without a listener the click does nothing; the business is passed even when null.
        if (node != null) {
            node.onNode(business);
        }
    }

    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a bit set by a setter during this pass
            // survives for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String value = null;
        String imageUrl = null;
        final BusinessItem business = this.business;
        if ((dirtyFlags & 0x6L) != 0x0L && business != null) {
            imageUrl = business.getImageUrl();
            value = business.getName();
        }
        // Only invalidateAll sets bit 4, so the click listener and outline clipping are applied on
        // a full bind, not on each business change.
        if ((dirtyFlags & 0x4L) != 0x0L) {
            this.cardView.setOnClickListener(this.clickListener);
            ImageViewBindingKt.setOutlineClipEnabled(this.avatarView, true);
        }
        if ((dirtyFlags & 0x6L) != 0x0L) {
            TextViewBindingAdapter.setText(this.nameText, value);
            WallpaperLoader.loadWallpaper(this.avatarView, imageUrl);
            TextViewBindingKt.bindBusinessSubtitle(this.detailText, business);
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
            // Bit 4 also passes the 0x6 test (4 & 6 = 4), so a full bind refreshes the name,
            // avatar and subtitle too.
            dirtyFlags = 4L;
        }
        requestRebind();
    }
}
