/*
 * Keeps the row's four views, found once and handed to the constructor, in final fields so a
 * holder reads them without lookups. The concrete binding reads item and listener when its
 * expressions run.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.listener.EventListener;
import app.model.EventListItem;

/**
 * Base for the event row binding (row_event): label, title, image and subtitle of one
 * EventListItem, and the listener told about card clicks. Setting either variable rebinds the row.
 */
public abstract class ClickableCardBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView subtitleText;
    @Bindable
    protected EventListItem item;
    @Bindable
    protected EventListener listener;

    protected ClickableCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                       TextView labelText, TextView titleText, ImageView imageView, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelText = labelText;
        this.titleText = titleText;
        this.imageView = imageView;
        this.subtitleText = subtitleText;
    }

    /**
     * invalidateAll marks every expression dirty, not only those that read item, and schedules a
     * rebind; call executePendingBindings to apply it at once.
     */
    public void setItem(@Nullable EventListItem item) {
        this.item = item;
        invalidateAll();
    }

    /**
     * Accepts null and stores the listener the same way as the item, so changing only the listener
     * also re-evaluates every expression.
     */
    public void setListener(@Nullable EventListener listener) {
        this.listener = listener;
        invalidateAll();
    }
}
