/*
 * Declares the views and bound variables of an event-share layout: a card with title, subtitle,
 * time and icon, plus a share button and a toolbar. The constructor stores each view once. The
 * title, timestamp, subtitle and description fields and the VoidListener view model are read by a
 * subclass's executeBindings, and setViewModel is the only setter declared here.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import app.listener.VoidListener;

public abstract class ShareEventBinding extends ViewDataBinding {

    @NonNull
    public final Button shareButton;
    @NonNull
    public final CardView shareCard;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final MaterialToolbar toolbar;

    protected String title;

    /**
     * The timestamp is a boxed Long, so null is a valid value that gets passed on to the time text
     * binding.
     */
    protected Long timestamp;

    protected VoidListener viewModel;

    protected String subtitle;

    protected String description;
    protected ShareEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button shareButton, CardView shareCard, TextView timeText, TextView titleText,
        TextView subtitleText, ImageView iconImage, MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shareButton = shareButton;
        this.shareCard = shareCard;
        this.timeText = timeText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable VoidListener viewModel);
}
