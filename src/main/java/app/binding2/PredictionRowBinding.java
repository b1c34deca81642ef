/*
 * Declares the binding base for a prediction row: two text views plus three bindable inputs (a
 * label, a place prediction and a result listener), each set through an abstract setter that a
 * subclass implements. The static inflate methods create the row from its layout resource and
 * return it typed as this class.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.listener.ResultListener;
import com.solrelin.android.R;
import app.model.PlacePrediction;

public abstract class PredictionRowBinding extends ViewDataBinding {
    @Bindable
    protected String label;
    @Bindable
    protected PlacePrediction predictionItem;
    @NonNull
    public final TextView nameView;
    @Bindable
    protected ResultListener predictionState;
    @NonNull
    public final TextView valueView;

    protected PredictionRowBinding(final Object o, final View view, final int n, final TextView nameView, final TextView valueView) {
        super(o, view, n);
        this.nameView = nameView;
        this.valueView = valueView;
    }

    /**
     * Uses the default data binding component. The boolean decides, as with LayoutInflater,
     * whether the row is attached to the parent during inflation.
     */
    @NonNull
    public static PredictionRowBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PredictionRowBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final Object o) {
        // The cast requires that the binding generated for this layout extends this class.
        return (PredictionRowBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.row_prediction, viewGroup, b, o);
    }

    public abstract void setPredictionState(final ResultListener p0);

    public abstract void setPredictionItem(final PlacePrediction p0);

    public abstract void setLabel(final String p0);
}
