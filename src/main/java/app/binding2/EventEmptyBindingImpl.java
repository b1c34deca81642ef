/*
 * Binds the empty-event card, whose single expression shows or hides the root card through
 * setVisibleIfMapShown using the current MapAction. Nothing is observed, so the card updates only
 * when setViewModel or invalidateAll marks it dirty and a rebind runs.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.solrelin.android.R;
import com.solrelin.android.presentation.view.map.MapAction;
import app.binding.MaterialCardViewBindingKt;

public class EventEmptyBindingImpl extends EventEmptyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; the title and message views are found by id into slots 1
        // and 2, and the card root sits at slot 0.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.event_empty_title_tv, 1);
        sViewsWithIds.put(R.id.event_empty_message_tv, 2);
    }
    // views
    @NonNull
    private final MaterialCardView emptyCard;

    private long mDirtyFlags = -1L;
    public EventEmptyBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }
    private EventEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots are declared, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.emptyCard = (MaterialCardView) bindings[0];
        this.emptyCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable MapAction ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model, and invalidateAll uses 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MapAction ViewModel = this.viewModel;

        // 0x3 covers both bits, so either a new view model or a full invalidation re-applies the
        // visibility, and a null model is passed through as it is.
        if ((dirtyFlags & 0x3L) != 0) {
            MaterialCardViewBindingKt.setVisibleIfMapShown(this.emptyCard, ViewModel);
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
            // Overwrites the flags; 0x2 alone is enough because it is in the only mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
