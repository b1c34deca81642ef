/*
 * Holds the views of the promoter screen (an app bar, an action button, three text views, an
 * image, a coordinator, a scroll view and a live card) together with a bindable view model.
 * Construction only stores the references; the behaviour of binding the model to the views belongs
 * to the implementation of setViewModel.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.solrelin.android.presentation.custom.card.YoutubeLiveCard;
import com.solrelin.android.presentation.view.promoter.ActivityPromoterViewModel;

public abstract class PromoterActivityBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final ImageView imageView;
    @Bindable
    protected ActivityPromoterViewModel viewModel;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final YoutubeLiveCard liveCard;
    
    /**
     * n is the number of observable local slots passed straight to ViewDataBinding. Each view
     * arrives already resolved and is kept in a public final field.
     */
    protected PromoterActivityBinding(final Object o, final View view, final int n, final AppBarLayout appBar, final MaterialButton actionButton, final TextView titleText, final NestedScrollView scrollView, final TextView subtitleText, final TextView detailText, final ImageView imageView, final CoordinatorLayout coordinator, final YoutubeLiveCard liveCard) {
        super(o, view, n);
        this.appBar = appBar;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.scrollView = scrollView;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.imageView = imageView;
        this.coordinator = coordinator;
        this.liveCard = liveCard;
    }
    
    public abstract void setViewModel(final ActivityPromoterViewModel viewModel);
}
