/*
 * Declares the two text views and the MapAction view model of an empty-state card for events; the
 * constructor stores the views once, and a subclass implements setViewModel to supply the model
 * that the card's bindings read.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solrelin.android.presentation.view.map.MapAction;

public abstract class EventEmptyBinding extends ViewDataBinding {

    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView titleText;

    protected MapAction viewModel;
    protected EventEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView messageText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageText = messageText;
        this.titleText = titleText;
    }

    public abstract void setViewModel(@Nullable MapAction viewModel);
}
