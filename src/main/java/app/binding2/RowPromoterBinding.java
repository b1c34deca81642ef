/*
 * Holds the views of one promoter row (title, subtitle, avatar and container) along with the bound
 * item and listener. Static inflate helpers create the row from R.layout.row_promoter.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrelin.android.R;

import app.listener.ModelListener;
import app.business.model.Promoter;

@SuppressWarnings("all")
public abstract class RowPromoterBinding extends ViewDataBinding {

    public final android.widget.TextView titleView;
    public final android.widget.LinearLayout container;
    public final android.widget.TextView subtitleView;
    public final android.widget.ImageView avatarView;
    /**
     * Set through setPromoterItem and setPromoterFilter in a subclass; both stay null until then.
     */
    protected Promoter promoterItem;
    protected ModelListener promoterFilter;
    protected RowPromoterBinding(Object bindingComponent, View root, int index
            , android.widget.TextView titleView
            , android.widget.LinearLayout container
            , android.widget.TextView subtitleView
            , android.widget.ImageView avatarView
    ) {
        super(bindingComponent, root, index);
        this.titleView = titleView;
        this.container = container;
        this.subtitleView = subtitleView;
        this.avatarView = avatarView;
    }
    public abstract void setPromoterItem(Promoter PromoterItem);
    public abstract void setPromoterFilter(ModelListener PromoterFilter);
    public static RowPromoterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static RowPromoterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast holds only if row_promoter's binding class is this type or a subtype;
        // attachToRoot has the usual LayoutInflater meaning of adding the view to root.
        return (RowPromoterBinding) ViewDataBinding
            .inflateInternal(inflater, R.layout.row_promoter, root, attachToRoot, bindingComponent);
    }
}
