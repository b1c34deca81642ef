/*
 * Abstract base for a binding that shows a title string and an icon drawable. It holds the text
 * and image views given by a subclass and leaves setTitle and setIcon for that subclass to
 * implement.
 */
package app.binding2;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {

    public final TextView titleView;
    public final ImageView iconView;

    protected String title;
    protected Drawable icon;

    protected ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = textView;
        this.iconView = imageView;
    }

    public abstract void setIcon(Drawable drawable);

    public abstract void setTitle(String str);
}
