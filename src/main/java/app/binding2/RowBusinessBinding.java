/*
 * Binding for one business row. It exposes the row's name text, avatar image and detail text, and
 * holds the item and listener set through the abstract setters. Rows are created by the static
 * inflate methods, which inflate row_business and return its binding.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrelin.android.R;

import app.model.BusinessItem;
import app.listener.NodeListener;

public abstract class RowBusinessBinding extends ViewDataBinding {
    @NonNull
    public final TextView nameText;
    @NonNull
    public final ImageView avatarView;
    @NonNull
    public final TextView detailText;
    @Bindable
    protected BusinessItem business;
    @Bindable
    protected NodeListener listener;

    protected RowBusinessBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull TextView nameText
        , @NonNull ImageView avatarView
        , @NonNull TextView detailText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.avatarView = avatarView;
        this.detailText = detailText;
    }

    @NonNull
    public static RowBusinessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever default binding component DataBindingUtil currently holds.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowBusinessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                    @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if row_business's binding is not a
        // RowBusinessBinding. When attachToRoot is true, the inflated view is added to root.
        return (RowBusinessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_business, root, attachToRoot, bindingComponent);
    }

    /**
     * A subclass stores the item and listener in the fields above and uses them in its binding
     * pass; both may be null.
     */
    public abstract void setBusiness(@Nullable BusinessItem Business);

    public abstract void setListener(@Nullable NodeListener Listener);
}
