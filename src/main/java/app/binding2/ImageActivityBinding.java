/*
 * Base for an image screen's binding. It exposes the app bar and image view and stores the view
 * model set through setViewModel for a subclass to bind.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.solrelin.android.presentation.view.image.ActivityImageViewModel;

public abstract class ImageActivityBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final ImageView imageView;
    /**
     * Null until setViewModel is called, so a subclass must allow for a missing view model when it
     * binds.
     */
    @Bindable
    protected ActivityImageViewModel viewModel;

    protected ImageActivityBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull AppBarLayout appBarLayout
        , @NonNull ImageView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.imageView = imageView;
    }
    public abstract void setViewModel(@Nullable ActivityImageViewModel ViewModel);
}
