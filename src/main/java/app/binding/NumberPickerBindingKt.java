/*
 * Sets up a NumberPicker for values 1 to 99 without wrap-around, selects a starting value, and
 * reports each change together with its source to an optional callback.
 */
package app.binding;

import android.widget.NumberPicker;

import kotlin.jvm.internal.Intrinsics;

import app.listener.IndexedListener;

import app.model.PickerSource;

public abstract class NumberPickerBindingKt {
    public static final void bindValuePicker(NumberPicker $this$bindValuePicker, final PickerSource source, final IndexedListener callback, int defaultValue) {
        Intrinsics.checkNotNullParameter($this$bindValuePicker, "<this>");
        Intrinsics.checkNotNullParameter(source, "source");
        $this$bindValuePicker.setMinValue(1);
        $this$bindValuePicker.setMaxValue(99);
        $this$bindValuePicker.setWrapSelectorWheel(false);
        // Because the range and wrapping are set first, an out-of-range default is clamped, for
        // example 0 becomes 1 and 150 becomes 99.
        $this$bindValuePicker.setValue(defaultValue);
        $this$bindValuePicker.setOnValueChangedListener((picker, oldValue, newValue) -> bindValuePicker$lambda$0(callback, source, picker, oldValue, newValue));
    }

    private static final void bindValuePicker$lambda$0(IndexedListener $callback, PickerSource $source, NumberPicker picker, int oldValue, int value) {
        Intrinsics.checkNotNullParameter($source, "$source");
        // With a null callback, changes are dropped; the previous value is never forwarded.
        if ($callback != null) {
            $callback.onIndexed($source, value);
        }
    }
}
