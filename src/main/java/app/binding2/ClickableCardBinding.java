/*
 * Binds a clickable card that shows one event list item: an image, a title, a subtitle and an
 * optional label, all tinted by the item's highlight flag. executeBindings copies the item's
 * fields into the views when the dirty bits say the item or a full refresh changed. The card's
 * click listener and the image clipping are set only on a full refresh. Clicks reach onClick
 * through a ClickHandler created in the constructor, which forwards the current item to the
 * current listener.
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

import app.listener.EventListener;
import app.binding.ImageViewBindingKt;
import app.binding.TextViewBindingKt;
import app.binding.ViewStateBindingKt;
import app.binding.WallpaperLoader;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callback.ClickHandler;
import app.model.EventListItem;

import com.google.android.material.card.MaterialCardView;

public class ClickableCardBinding extends ClickableCardBindingBase implements ClickHandler.ClickListener
{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    
    private final MaterialCardView cardView;
    @Nullable
    private final View.OnClickListener clickListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x4, the
     * full-refresh bit.
     */
    private long mDirtyFlags = -1L;
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    public ClickableCardBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // There are five slots: 0 card, 1 image, 2 title, 3 subtitle and 4 label, as cast in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    
    @Override
    public final void onClick(final int n, final View view) {
        final EventListener listener = this.listener;
        final EventListItem item = this.item;
        if (listener != null) {
            listener.onEvent(item);
        }
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final EventListItem item = this.item;
        boolean highlighted = false;
        String label = null;
        // Mask 6 is bits 0x2 and 0x4, so a full refresh also rebinds every item field.
        final long itemDirty = 6L & dirtyFlags;
        String imageUrl;
        String title;
        String subtitle;
        boolean labelVisible;
        if (itemDirty != 0L) {
            boolean itemHighlighted;
            if (item != null) {
                subtitle = item.getSubtitle();
                itemHighlighted = item.isHighlighted();
                label = item.getLabel();
                imageUrl = item.getImageUrl();
                title = item.getTitle();
            }
            else {
                subtitle = null;
                title = null;
                imageUrl = null;
                itemHighlighted = false;
            }
            // The label is shown only when the item supplies one. With no item, label stays null
            // and is hidden.
            labelVisible = label != null;
            highlighted = itemHighlighted;
        }
        else {
            subtitle = null;
            title = null;
            imageUrl = null;
            labelVisible = false;
        }
        // These settings do not depend on the item, so they are applied once per full refresh.
        if ((dirtyFlags & 0x4L) != 0x0L) {
            this.cardView.setOnClickListener(this.clickListener);
            ImageViewBindingKt.setOutlineClipEnabled(this.imageView, true);
        }
        if (itemDirty != 0x0L) {
            TextViewBindingAdapter.setText(this.labelText, label);
            // The same highlight flag goes to the label, title and subtitle; with no item it is
            // false.
            TextViewBindingKt.bindHighlightColor(this.labelText, highlighted);
            ViewStateBindingKt.setGoneUnlessTrue(this.labelText, labelVisible);
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingKt.bindHighlightColor(this.titleText, highlighted);
            WallpaperLoader.loadWallpaper(this.imageView, imageUrl);
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
            TextViewBindingKt.bindHighlightColor(this.subtitleText, highlighted);
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-refresh bit. Mask 6 includes it, so the item views are redrawn as
            // well.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }
    
    private ClickableCardBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        // The binding has no observable slots. The base class receives the views from slots 4, 2,
        // 1 and 3 in that order.
        super(bindingComponent, root, 0, (TextView)bindings[4], (TextView)bindings[2], (ImageView)bindings[1], (TextView)bindings[3]);
        this.cardView = (MaterialCardView)bindings[0];
        this.cardView.setTag(null);
        this.labelText.setTag(null);
        this.titleText.setTag(null);
        this.imageView.setTag(null);
        this.subtitleText.setTag(null);
        this.setRootTag(root);
        // Click id 1 comes back as n in onClick. This listener is what executeBindings attaches to
        // the card on a full refresh.
        this.clickListener = new ClickHandler(this, 1);
        this.invalidateAll();
    }
}
