/*
 * Fills an empty-state layout with an icon, a title and a message. Each setter stores its value in
 * a base-class field, sets one dirty bit and asks for a rebind. executeBindings later takes and
 * clears the bits under the object's lock, then pushes only the changed values into the views. Bit
 * 0x8 means a full refresh and is part of every mask, so invalidateAll rewrites all three views.
 * The action button is found by id but is never given a value here.
 */
package app.binding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.solrelin.android.R;

public class ContentEmptyStateBinding extends ContentEmptyStateBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps the action button's id to slot 4 of the bindings array, so mapBindings finds the button
     * even though it carries no binding expression.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.empty_efab, 4);
    }

    @NonNull
    private final RelativeLayout root;
    /**
     * Bits: 0x1 title, 0x2 icon, 0x4 message, 0x8 full refresh. Starting at -1, with every bit
     * set, keeps hasPendingBindings true until the first pass.
     */
    private long mDirtyFlags = -1L;

    public ContentEmptyStateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects five views from the layout: slot 0 is the root, 1 the icon, 2 the title, 3 the
        // message and 4 the action button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ContentEmptyStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (MaterialButton) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        // Clears the binding tags that mapBindings used to find these views, now that the views
        // are held in fields.
        this.iconView.setTag(null);
        this.messageView.setTag(null);
        this.titleView.setTag(null);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass writes all three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags rather than OR-ing into them, because 0x8 alone already matches
            // every mask in executeBindings.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable fields are registered, since the base gets a local field count
        // of 0, so there is never anything to react to.
        return false;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.titleText = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers that the value changed, then schedules a rebind instead of
        // writing the view at once.
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setIcon(@Nullable Drawable Icon) {
        this.icon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable String Message) {
        this.messageText = Message;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags together under the lock, so a setter that runs meanwhile
            // lands in the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.titleText;
        Drawable icon = this.icon;
        java.lang.String message = this.messageText;
        // 0xa is icon (0x2) or full refresh (0x8). Example: after only setIcon the flags are 0x2,
        // and 0x2 & 0xa is nonzero, so the icon is set. Both 0x2 & 0xc and 0x2 & 0x9 are zero, so
        // the two texts are left alone.
        if ((dirtyFlags & 0xaL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconView, icon);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.messageView, message);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }

}
