/*
 * Rebuilds a ChipGroup from a list of chip items and shows only the items whose id has a label.
 * Toggles are reported back through an optional listener. populateChips clears the group and
 * creates one checkable Chip per labelled item. It wires each chip's check change to the private
 * lambda helper, which flips the item's checked flag and forwards the id and the new state.
 * populateChips$default fills in defaults for the last two arguments before delegating.
 */
package app.extensions;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import java.util.List;
import java.util.Map;

import app.listener.ToggleListener;
import app.model.ChipItem;
import kotlin.jvm.internal.Intrinsics;

public abstract class ChipGroupKt {
   public static final void populateChips(ChipGroup chipGroup, List<ChipItem> chips, Map<String, String> labels, boolean enableClick, ToggleListener listener) {
      Intrinsics.checkNotNullParameter(chipGroup, "<this>");
      Intrinsics.checkNotNullParameter(chips, "chips");
      // Clearing first makes repeated calls replace the chips instead of appending a second set.
      chipGroup.removeAllViews();

      for (ChipItem chip : chips) {
         String label;
         if (labels == null) {
            label = null;
         } else {
            label = labels.get(chip.getId());
         }

         // Items without a label are skipped, and a null labels map skips every item, leaving the
         // group empty.
         if (label == null) {
            continue;
         }

         Chip chipView = new Chip(chipGroup.getContext());
         chipView.setClickable(enableClick);
         chipView.setCheckable(true);
         chipView.setChecked(chip.isChecked());
         chipView.setText(label);
         chipView.setCheckedIconVisible(false);
         chipView.setOnCheckedChangeListener((compoundButton, isChecked) ->
               populateChips$lambda$1$lambda$0(chip, listener, compoundButton, isChecked));
         // Non-clickable chips also get the muted stroke and background from ChipStyleKt.
         if (!enableClick) {
            ChipStyleKt.applyDisabledChipStyle(chipView);
         }
         chipGroup.addView(chipView);
      }

   }

   // Applies the default arguments selected by the bit mask.
   public static void populateChips$default(ChipGroup chipGroup, List chips, Map labels, boolean enableClick, ToggleListener listener, int mask, Object marker) {
      // Bit 4 sets enableClick to true and bit 8 sets listener to null; other bits leave the
      // passed values untouched.
      if ((mask & 4) != 0) {
         enableClick = true;
      }

      if ((mask & 8) != 0) {
         listener = null;
      }

      populateChips(chipGroup, chips, labels, enableClick, listener);
   }

   private static final void populateChips$lambda$1$lambda$0(ChipItem $chip, ToggleListener $listener, CompoundButton buttonView, boolean isChecked) {
      Intrinsics.checkNotNullParameter($chip, "$chip");
      // Flips the model's flag instead of copying isChecked, so it stays in step only because the
      // chip was created with the item's own checked state.
      $chip.setChecked(!$chip.isChecked());
      if ($listener != null) {
         $listener.onToggle($chip.getId(), isChecked);
      }

   }
}
