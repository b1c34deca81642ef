/*
 * Abstract binding base for a card with a title and a message text view. It keeps the card views
 * and the boxed, nullable variables (visible, enabled, title, message, a FlagListener state and a
 * count), which a concrete subclass applies through the abstract setters.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.listener.FlagListener;

public abstract class CovidCardViewBinding extends ViewDataBinding {

    public final MaterialCardView cardView;

    public final TextView titleView;

    public final TextView messageView;

    /**
     * A boxed Boolean, so null is a possible third value besides true and false.
     */
    protected Boolean visible;

    protected Boolean enabled;

    protected String message;

    protected String title;

    protected FlagListener state;

    protected Integer count;

    protected CovidCardViewBinding(Object bindingComponent, View root, int localFieldCount, MaterialCardView cardView
            , TextView titleView, TextView messageView) {
        super(bindingComponent, root, localFieldCount);

        this.cardView = cardView;
        this.titleView = titleView;
        this.messageView = messageView;
    }

    public abstract void setVisible(Boolean visible);

    public abstract void setEnabled(Boolean enabled);

    public abstract void setTitle(String title);

    public abstract void setState(FlagListener state);

    public abstract void setMessage(String message);

    public abstract void setCount(Integer count);
}
