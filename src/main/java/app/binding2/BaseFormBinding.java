/*
 * Declares the base of a data-binding class for a form layout: a subclass constructor passes the
 * root view and seven child views in, and they are kept in public final fields. The subclass
 * implements the two abstract setters that fill the protected callbacks and item variables its
 * bindings read.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

import app.business.model.FirebasePromoter;
import app.listener.ItemListener;
import com.google.android.material.button.MaterialButton;

public abstract class BaseFormBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final MaterialButton positiveButton;
    @NonNull
    public final MaterialButton negativeButton;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final ComposeView composeView;
    @NonNull
    public final TextView hintText;
    /**
     * Filled by the subclass through setCallbacks and setItem; both may hold null, as the setter
     * parameters are nullable.
     */
    protected ItemListener callbacks;
    protected FirebasePromoter item;

    /**
     * localFieldCount is handed to ViewDataBinding, which sizes its table of observed local fields
     * from it.
     */
    protected BaseFormBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull TextView titleText, @NonNull MaterialButton positiveButton, @NonNull MaterialButton negativeButton, @NonNull TextView messageText, @NonNull TextView countText, @NonNull ComposeView composeView, @NonNull TextView hintText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.messageText = messageText;
        this.countText = countText;
        this.composeView = composeView;
        this.hintText = hintText;
    }

    public abstract void setCallbacks(@Nullable ItemListener p0);

    public abstract void setItem(@Nullable FirebasePromoter p0);
}
