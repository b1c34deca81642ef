package app.binding2;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * View layout binding classes are automatically generated from the XML layout
 * declarations; this class corresponds to a single XML layout resource.
 */
public abstract class DrawableImageBinding extends ViewDataBinding {

    /**
     * The only view that has binding expressions.
     */
    public final ImageView imageView;

    /**
     * Last value passed to setDrawable. It is read when bindings run.
     */
    protected Drawable drawable;

    public abstract void setDrawable(Drawable drawable);

    /**
     * n2 is the local field count and is passed straight to ViewDataBinding.
     */
    protected DrawableImageBinding(Object unused, View view, int n2,
                                   ImageView imageView) {
        super(unused, view, n2);
        this.imageView = imageView;
    }

}
