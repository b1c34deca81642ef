package app.binding;

import android.view.animation.Animation;

import com.google.android.material.chip.Chip;

import app.extensions.ViewExtensionsKt;

/**
 * Shows the {@link com.google.android.material.chip.Chip} when the animation starts and hides it
 * when the animation ends
 *
 * @property chip The {@link com.google.android.material.chip.Chip} that we are animating
 */
public final class ChipVisibilityListener implements Animation.AnimationListener {
  /**
   * Chip that is shown when the animation starts and hidden when it ends.
   */
  final Chip chip;

  /**
   * Initializes a [ChipVisibilityListener]
   *
   * @param chip the chip that is animated
   */
  ChipVisibilityListener(Chip chip) {
    this.chip = chip;
  }

  @Override
  public void onAnimationStart(Animation animation) {
    ViewExtensionsKt.show(chip);
  }

  @Override
  public void onAnimationEnd(Animation animation) {
    ViewExtensionsKt.hide(chip);
  }

  @Override
  public void onAnimationRepeat(Animation animation) {
    // Do nothing
  }
}
