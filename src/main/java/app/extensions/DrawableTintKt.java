/*
 * Recolors a drawable with a single color resource; SRC_IN keeps the drawable's alpha shape and
 * replaces its colors, so an icon becomes a solid silhouette in that color.
 */
package app.extensions;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

public abstract class DrawableTintKt {
   public static final void applyTint(Drawable $this$applyTint, Context context, int color) {
      Intrinsics.checkNotNullParameter($this$applyTint, "<this>");
      Intrinsics.checkNotNullParameter(context, "context");
      $this$applyTint.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(context, color), PorterDuff.Mode.SRC_IN));
   }
}
