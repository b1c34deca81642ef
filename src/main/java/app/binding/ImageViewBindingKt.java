/*
 * Loads an avatar into an ImageView with Glide, and uses a tinted default account drawable instead
 * when the URL is null or blank or when the load fails. The avatar loader turns outline clipping
 * on before either path, so the placeholder and the downloaded image are both cut to the view's
 * outline. A second helper only switches that clipping on or off.
 */
package app.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.solrelin.android.R;

import kotlin.text.StringsKt;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;

import kotlin.jvm.internal.Intrinsics;

import app.extensions.DrawableTintKt;

import com.bumptech.glide.load.DataSource;

import com.bumptech.glide.load.engine.GlideException;

public abstract class ImageViewBindingKt {
    public static final void loadAvatarUrl(final ImageView $this$loadAvatarUrl, String url) {
        Intrinsics.checkNotNullParameter($this$loadAvatarUrl, "<this>");
        // Runs before the URL check, so the early-return placeholder path is also clipped.
        $this$loadAvatarUrl.setClipToOutline(true);
        // A null or whitespace-only URL such as "  " makes no Glide request; the placeholder is
        // set directly and the method returns.
        if (url == null || StringsKt.isBlank(url)) {
            Drawable placeholder = ContextCompat.getDrawable($this$loadAvatarUrl.getContext(), R.drawable.account_circle);
            // getDrawable can return null; then only the tint is skipped, and
            // setImageDrawable(null) still clears any earlier image.
            if (placeholder != null) {
                Context context = $this$loadAvatarUrl.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                DrawableTintKt.applyTint(placeholder, context, R.color.colorOnSecondaryContainer);
            }
            $this$loadAvatarUrl.setImageDrawable(placeholder);
            return;
        }
        Glide.with($this$loadAvatarUrl.getContext()).load(url).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                // Returning false lets Glide place the loaded drawable into the ImageView itself.
                return false;
            }

            // Falls back to the tinted default avatar when loading fails
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
                ImageView view = $this$loadAvatarUrl;
                // Builds the same tinted drawable as the blank-URL branch, so a failed load looks
                // the same as a missing URL.
                Drawable fallback = ContextCompat.getDrawable(view.getContext(), R.drawable.account_circle);
                if (fallback != null) {
                    Context context = $this$loadAvatarUrl.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "context");
                    DrawableTintKt.applyTint(fallback, context, R.color.colorOnSecondaryContainer);
                }
                view.setImageDrawable(fallback);
                // Returning true marks the failure as handled, so Glide does not pass it on to the
                // target and the fallback set just above stays in place.
                return true;
            }
        }).into($this$loadAvatarUrl);
    }

    public static final void setOutlineClipEnabled(ImageView $this$setOutlineClipEnabled, boolean isEnabled) {
        Intrinsics.checkNotNullParameter($this$setOutlineClipEnabled, "<this>");
        $this$setOutlineClipEnabled.setClipToOutline(isEnabled);
    }
}
