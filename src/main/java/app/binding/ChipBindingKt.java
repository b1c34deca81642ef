/*
 * Drives a map status chip from MapAction states and fills other chips with a date label or a
 * recurrence description. setVisibleOnEmptyMap shows, restyles or hides the chip. For two states
 * it posts a delayed task to the main looper that plays a slide-out animation, and
 * ChipVisibilityListener or ClearAndHideChipListener hides the chip when that animation ends.
 * setTimeLabel and setRecurrenceChip hide the chip whenever an input they need is missing, and
 * bindCount reuses setTimeLabel.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.os.Handler;
import android.os.Looper;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.core.content.ContextCompat;

import com.google.android.material.chip.Chip;
import com.solrelin.android.R;
import com.solrelin.android.presentation.view.map.MapAction;

import app.business.model.Ordinal;
import app.business.model.Recurrence;
import app.extensions.ChipStyleKt;
import app.extensions.DateFormatsKt;
import app.extensions.TimeFormatsKt;
import app.extensions.ViewExtensionsKt;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;

public abstract class ChipBindingKt {
    /**
     * Each state is compared by equality with its singleton INSTANCE. MapBack, MapRetry, MapClose,
     * MapRefresh and MapSelect are handled, and any other state leaves the chip as it is.
     */
    public static final void setVisibleOnEmptyMap(Chip chip, MapAction state) {
        Runnable runnable;
        long delay;
        Intrinsics.checkNotNullParameter(chip, "<this>");
        Intrinsics.checkNotNullParameter(state, "state");
        if (Intrinsics.areEqual(state, MapAction.MapBack.INSTANCE)) {
            chip.setText(chip.getContext().getString(R.string.no_events_found));
            chip.setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(chip.getContext(), R.color.md_red_500)));
            chip.setTextColor(ContextCompat.getColor(chip.getContext(), R.color.md_white_1000));
            // The red "no events" message stays for 4500 ms before slideOutAndHide plays the exit
            // animation. The text is kept, because ChipVisibilityListener only hides the chip.
            new Handler(Looper.getMainLooper()).postDelayed(() -> slideOutAndHide(chip), 4500L);
        } else {
            if (Intrinsics.areEqual(state, MapAction.MapRetry.INSTANCE)) {
                // The chip is made visible from the animation's start callback, so it stays hidden
                // until the slide-in begins.
                Animation animation = AnimationUtils.loadAnimation(chip.getContext(), R.anim.slide_in_from_bottom);
                chip.startAnimation(animation);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override // android.view.animation.Animation.AnimationListener
                    public void onAnimationStart(Animation animation2) {
                        ViewExtensionsKt.show(chip);
                    }

                    @Override // android.view.animation.Animation.AnimationListener
                    public void onAnimationEnd(Animation animation2) {
                    }

                    @Override // android.view.animation.Animation.AnimationListener
                    public void onAnimationRepeat(Animation animation2) {
                    }
                });
                chip.setText(chip.getContext().getString(R.string.searching_for_events));
                chip.setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(chip.getContext(), R.color.colorSurface)));
                chip.setTextColor(ContextCompat.getColor(chip.getContext(), R.color.colorOnSurface));
            } else if (!Intrinsics.areEqual(state, MapAction.MapClose.INSTANCE)) {
                if (Intrinsics.areEqual(state, MapAction.MapRefresh.INSTANCE) || Intrinsics.areEqual(state, MapAction.MapSelect.INSTANCE)) {
                    chip.setText((CharSequence)"");
                    ViewExtensionsKt.hide(chip);
                }
            } else {
                // On MapClose the slide-out waits 500 ms, and ClearAndHideChipListener then
                // empties the text as well as hiding the chip.
                runnable = () -> slideOutClearAndHide(chip);
                delay = 500L;
                new Handler(Looper.getMainLooper()).postDelayed(runnable, delay);
            }
        }
    }

    /**
     * Plays the slide-out animation and leaves it to ClearAndHideChipListener to keep the chip
     * shown while it runs, then empty its text and hide it.
     */
    private static final void slideOutClearAndHide(Chip chip) {
        Intrinsics.checkNotNullParameter(chip, "$this_setVisibleOnEmptyMap");
        Animation animation = AnimationUtils.loadAnimation(chip.getContext(), R.anim.slide_out_to_bottom);
        chip.startAnimation(animation);
        animation.setAnimationListener(new ClearAndHideChipListener(chip));
    }

    /**
     * Plays the same exit animation as slideOutClearAndHide, but ChipVisibilityListener only hides
     * the chip at the end and keeps its text.
     */
    private static final void slideOutAndHide(Chip chip) {
        Intrinsics.checkNotNullParameter(chip, "$this_setVisibleOnEmptyMap");
        Animation animation = AnimationUtils.loadAnimation(chip.getContext(), R.anim.slide_out_to_bottom);
        chip.startAnimation(animation);
        animation.setAnimationListener(new ChipVisibilityListener(chip));
    }

    /**
     * A null time hides the chip. Otherwise the chip text becomes the time formatted as a short
     * date.
     */
    public static final void setTimeLabel(Chip chip, Long time) {
        Unit unit;
        Intrinsics.checkNotNullParameter(chip, "<this>");
        if (time == null) {
            unit = null;
        } else {
            long it = time.longValue();
            // The condition is true exactly when the value is nonzero. For 0 both parts fail and
            // the chip hides; for -5 the second part holds and it shows. The text below is set in
            // either case.
            ViewExtensionsKt.setVisible(chip, ((long)1 <= it || it != ((long)0)));
            chip.setText(DateFormatsKt.formatShortDate(TimeFormatsKt.toDate(it)));
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            ViewExtensionsKt.setVisible(chip, false);
        }
    }

    /**
     * Needs a rule, an ordinal code and a start time, and a null in any of them hides the chip. A
     * rule whose label comes out null or blank also hides it.
     */
    public static final void setRecurrenceChip(Chip chip, String recurrenceRule, String ordinalCode, Long startTime) {
        CharSequence charSequence;
        Intrinsics.checkNotNullParameter(chip, "<this>");
        if (recurrenceRule == null) {
            ViewExtensionsKt.hide(chip);
            return;
        }
        if (ordinalCode == null) {
            ViewExtensionsKt.hide(chip);
            return;
        }
        Unit target = null;
        if (startTime != null) {
            long start = startTime;
            // The rule string is mapped to a Recurrence. NONE yields an empty label, which the
            // blank check below turns into a hidden chip.
            Recurrence type = Recurrence.lookup(recurrenceRule);
            switch (type) {
                case NONE:
                    charSequence = "";
                    break;
                case WEEKLY:
                case MONTHLY:
                    charSequence = type.getLabel();
                    break;
                case BIWEEKLY:
                    charSequence = "Every two weeks";
                    break;
                // Builds the label from the ordinal's label and the weekday of the start time. For
                // example, an ordinal labelled "First" with a Tuesday start gives "First Tuesday
                // of the month". An unknown ordinal code gives null, which hides the chip.
                case ADVANCED:
                    String dayOfWeek = DateFormatsKt.formatDayOfWeek(TimeFormatsKt.toDate(start));
                    Ordinal order = Ordinal.Lookup.findByCode(ordinalCode);
                    if (order != null) {
                        charSequence = order.getLabel() + " " + dayOfWeek + " of the month";
                        break;
                    } else {
                        charSequence = null;
                        break;
                    }
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // A shown chip also gets the disabled chip style before its text is set.
            if (charSequence == null || StringsKt.isBlank(charSequence)) {
                ViewExtensionsKt.hide(chip);
                target = Unit.INSTANCE;
            } else {
                ViewExtensionsKt.show(chip);
                ChipStyleKt.applyDisabledChipStyle(chip);
                chip.setText(charSequence);
                target = Unit.INSTANCE;
            }
        }
        // target is still null only when startTime was null.
        if (target == null) {
            ViewExtensionsKt.hide(chip);
        }
    }

    /**
     * Shows a next date (the event detail's slots) as the chip's text, as setTimeLabel does.
     */
    public static final void bindCount(Chip chip, Long count) {
        setTimeLabel(chip, count);
    }
}
