/*
 * Holds the views of a promoter card: the card, three buttons and four nested ImageTextBinding
 * rows. It also declares three bound variables, promoter, active and filter, which a subclass
 * stores and binds.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.listener.DataListener;
import app.business.model.FirebasePromoter;

@SuppressWarnings("all")
public abstract class PromoterCardBinding2 extends ViewDataBinding {

    /**
     * These are nested bindings for included rows, not plain views, so each one exposes its own
     * views and setters.
     */
    public final ImageTextBinding optionOne;
    public final ImageTextBinding optionThree;
    public final ImageTextBinding optionTwo;
    public final com.google.android.material.card.MaterialCardView cardView;
    public final ImageTextBinding optionFour;
    public final com.google.android.material.button.MaterialButton firstButton;
    public final com.google.android.material.button.MaterialButton secondButton;
    public final com.google.android.material.button.MaterialButton thirdButton;
    protected FirebasePromoter promoter;
    /**
     * A boxed Boolean, so it can be null as well as true or false.
     */
    protected Boolean active;
    protected DataListener filter;
    /**
     * optionFour is the last parameter, after the buttons, unlike the other option rows; callers
     * must follow this positional order.
     */
    protected PromoterCardBinding2(Object bindingComponent, View root, int index
            , ImageTextBinding optionOne
            , ImageTextBinding optionTwo
            , ImageTextBinding optionThree
            , com.google.android.material.card.MaterialCardView cardView
            , com.google.android.material.button.MaterialButton firstButton
            , com.google.android.material.button.MaterialButton secondButton
            , com.google.android.material.button.MaterialButton thirdButton
            , ImageTextBinding optionFour
    ) {
        super(bindingComponent, root, index);
        this.optionOne = optionOne;
        this.optionTwo = optionTwo;
        this.optionThree = optionThree;
        this.cardView = cardView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.optionFour = optionFour;
    }
    /**
     * Each setter is abstract, so a subclass stores the value and decides which views it updates.
     */
    public abstract void setPromoter(FirebasePromoter Promoter);
    public abstract void setActive(Boolean Active);
    public abstract void setFilter(DataListener Filter);
}
