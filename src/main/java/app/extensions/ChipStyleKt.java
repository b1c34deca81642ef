/*
 * Turns a color resource into a single-color ColorStateList for a view and uses it to restyle a
 * Chip so it looks and acts disabled.
 */
package app.extensions;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.android.material.chip.Chip;
import com.solrelin.android.R;

import kotlin.jvm.internal.Intrinsics;

public abstract class ChipStyleKt {
   public static final ColorStateList colorStateOf(View $this$colorStateOf, int color) {
      Intrinsics.checkNotNullParameter($this$colorStateOf, "<this>");
      // The resource is resolved against the view's own context, and the resulting list holds that
      // one color for every state.
      ColorStateList colorStateList = ColorStateList.valueOf(ContextCompat.getColor($this$colorStateOf.getContext(), color));
      Intrinsics.checkNotNullExpressionValue(colorStateList, "valueOf(ContextCompat.getColor(context, color))");
      return colorStateList;
   }

   public static final void applyDisabledChipStyle(Chip $this$applyDisabledChipStyle) {
      Intrinsics.checkNotNullParameter($this$applyDisabledChipStyle, "<this>");
      $this$applyDisabledChipStyle.setClickable(false);
      // withAlpha(64) keeps about a quarter of full opacity (64 of 255); the stroke width is then
      // set to zero, so that stroke is not drawn.
      $this$applyDisabledChipStyle.setChipStrokeColor(colorStateOf((View)$this$applyDisabledChipStyle, R.color.colorOnBackground).withAlpha(64));
      $this$applyDisabledChipStyle.setChipStrokeWidth(0.0F);
      $this$applyDisabledChipStyle.setChipBackgroundColor(colorStateOf((View)$this$applyDisabledChipStyle, R.color.colorTertiaryContainer));
   }
}
