/*
 * Binds one prediction row card: a name text, a highlighted value text, and a card-wide tap that
 * returns the bound PlacePrediction to the ResultListener. Setters record bits 0x1 for the
 * listener, 0x2 for the label and 0x4 for the item. invalidateAll sets 0x8, and executeBindings
 * applies only the views whose bits are dirty.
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

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.TextViewBindingKt;
import app.listener.ResultListener;
import app.model.PlacePrediction;

public class PromoterCardBinding extends PredictionRowBinding implements app.callback.ClickHandler.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts and no id-only views, so mapBindings needs only the three
        // bound views.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    private final MaterialCardView mboundView0;
    @Nullable
    private final View.OnClickListener mCallback22;
    // holds the dirty flags
    private long mDirtyFlags = -1L;

    public PromoterCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds)
        );
    }

    private PromoterCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // 0 observed fields, so onFieldChange has nothing to handle and always returns false.
        super(
                bindingComponent,
                root,
                0,
                (TextView) bindings[2],
                (TextView) bindings[1]
        );

        mboundView0 = (MaterialCardView) bindings[0];
        mboundView0.setTag(null);
        nameView.setTag(null);
        valueView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback22 = new app.callback.ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies in every mask, so it alone rebinds the listener, the name and the value.
            mDirtyFlags = 8L;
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
    public void setPredictionState(@Nullable ResultListener PredictionState) {
        super.predictionState = PredictionState;
        synchronized (this) {
            // No block in executeBindings tests bit 0x1; onClick reads the listener from the field
            // when the card is tapped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setPredictionItem(@Nullable PlacePrediction PredictionItem) {
        super.predictionItem = PredictionItem;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setLabel(@Nullable java.lang.String Label) {
        super.label = Label;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Label = label;
        PlacePrediction PredictionItem = predictionItem;
        long headingFlags = 0xeL & dirtyFlags;
        // Example: only the label changed (0x2). headingFlags is 0x2 and the 0xc test fails, so
        // the name stays null, but the name view is not touched because its block also needs 0xc.
        java.lang.String PredictionItemName = headingFlags != 0L && (dirtyFlags & 0xcL) != 0L && PredictionItem != null
                ? PredictionItem.getName() : null;

        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback22);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(nameView, PredictionItemName);
        }
        if (headingFlags != 0) {
            // Runs when the label, the item or 0x8 is dirty, and passes both so the adapter always
            // sees the current pair.
            TextViewBindingKt.bindHighlightedPrediction(this.valueView, PredictionItem, Label);
        }
    }

    /**
     * Reads the listener and item at tap time. With no listener the tap is ignored; a null item is
     * still delivered.
     */
    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        ResultListener PredictionState = predictionState;
        PlacePrediction PredictionItem = predictionItem;
        if (PredictionState != null) {
            PredictionState.onResult(PredictionItem);
        }
    }
}
