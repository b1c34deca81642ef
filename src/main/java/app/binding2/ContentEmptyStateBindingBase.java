/*
 * Declares the views and the three values that an empty-state binding works with. A subclass
 * passes the icon view, action button, message view and title view to the constructor and
 * implements the setters. Those setters store into the protected fields and then refresh the
 * views.
 */
package app.binding2;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ContentEmptyStateBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final TextView messageView;
    @NonNull
    public final TextView titleView;
    /**
     * Written by setTitle and read during the subclass's binding pass. Null is allowed and reaches
     * the view as is.
     */
    @Bindable
    protected String titleText;
    @Bindable
    protected Drawable icon;
    @Bindable
    protected String messageText;

    protected ContentEmptyStateBindingBase(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull ImageView iconView
        , @NonNull MaterialButton actionButton
        , @NonNull TextView messageView
        , @NonNull TextView titleView
    ) {
        // _localFieldCount is the number of observable slots the subclass uses;
        // ContentEmptyStateBinding passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.actionButton = actionButton;
        this.messageView = messageView;
        this.titleView = titleView;
    }
    public abstract void setTitle(@Nullable String title);

    public abstract void setIcon(@Nullable Drawable icon);

    public abstract void setMessage(@Nullable String message);
}
