/*
 * Binds a section header: title and count texts, the title's visibility, and a tap on the title
 * that sends the bound MapMode to the ContentListener. Setters record 0x1 for the listener, 0x2
 * subtitle, 0x4 title, 0x8 visible and 0x10 section item. invalidateAll sets 0x20, which lies in
 * every mask. executeBindings updates only dirty views; the listener and section item are read
 * directly in onClick.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.ViewStateBindingKt;
import app.listener.ContentListener;
import app.map.MapMode;

public class PromoterLabelBinding extends SectionHeaderBinding implements app.callback.ClickHandler.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts or id-only views, so the array holds just the root and the two text
        // views.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    private final ConstraintLayout rootLayout;
    @Nullable
    private final View.OnClickListener mCallback40;
    // holds the dirty flags
    private long mDirtyFlags = -1L;

    public PromoterLabelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds)
        );
    }

    private PromoterLabelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // 0 observed fields, so onFieldChange always returns false.
        super(
                bindingComponent,
                root,
                0,
                (TextView) bindings[2],
                (TextView) bindings[1]
        );

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        titleView.setTag(null);
        countView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback40 = new app.callback.ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x20, which forces the title, listener, visibility and count
            // to rebind.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        super.title = Title;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setVisible(@Nullable java.lang.Boolean Visible) {
        super.visible = Visible;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setSectionItem(@Nullable MapMode SectionItem) {
        super.sectionItem = SectionItem;
        synchronized (this) {
            // No mask in executeBindings contains 0x10; the section item matters only when onClick
            // reads it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setHeaderState(@Nullable ContentListener HeaderState) {
        super.headerState = HeaderState;
        synchronized (this) {
            // Bit 0x1 is likewise unused by executeBindings; the listener is read at tap time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        super.subtitle = Subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Subtitle = subtitle;
        java.lang.String Title = title;
        java.lang.Boolean Visible = visible;
        long subtitleFlags = 0x22L & dirtyFlags;
        long titleFlags = 0x24L & dirtyFlags;
        long visibleFlags = 0x28L & dirtyFlags;
        // A null Visible unboxes to false, which makes hidden true. When visibleFlags is zero,
        // hidden stays false but goes unused.
        boolean hidden = visibleFlags != 0L ? !ViewDataBinding.safeUnbox(Visible) : false;

        if (titleFlags != 0L) {
            TextViewBindingAdapter.setText(titleView, Title);
        }
        // The listener is attached to the title view, not the root layout, and only on a full
        // invalidation.
        if ((dirtyFlags & 0x20L) != 0L) {
            this.titleView.setOnClickListener(mCallback40);
        }
        if (visibleFlags != 0L) {
            // The negated flag is passed: a Visible of true gives hidden false.
            ViewStateBindingKt.setGoneUnlessTrue(titleView, hidden);
        }
        if (subtitleFlags != 0L) {
            TextViewBindingAdapter.setText(countView, Subtitle);
        }
    }

    /**
     * Handles the single callback. A null listener means the tap is ignored, while a null section
     * item is still forwarded.
     */
    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        ContentListener HeaderState = headerState;
        MapMode SectionItem = sectionItem;
        if (HeaderState != null) {
            HeaderState.onContent(SectionItem);
        }
    }
}
