package app.binding;

import android.view.animation.Animation;

import com.google.android.material.chip.Chip;

import app.extensions.ViewExtensionsKt;

/**
 * Clears the text and hides the {@link com.google.android.material.chip.Chip} after the animation
 * ends
 *
 * @property chip The {@link com.google.android.material.chip.Chip} that we are animating
 */
public final class ClearAndHideChipListener implements Animation.AnimationListener {
  /**
   * Chip that is shown when the animation starts, then has its text cleared and is hidden when it
   * ends.
   */
  final Chip chip;

  /**
   * Initializes a [ClearAndHideChipListener]
   *
   * @param chip the chip that is animated
   */
  ClearAndHideChipListener(Chip chip) {
    this.chip = chip;
  }

  @Override
  public void onAnimationStart(Animation animation) {
    ViewExtensionsKt.show(chip);
  }

  @Override
  public void onAnimationEnd(Animation animation) {
    chip.setText((CharSequence)"");
    ViewExtensionsKt.hide(chip);
  }

  @Override
  public void onAnimationRepeat(Animation animation) {
  }
}
