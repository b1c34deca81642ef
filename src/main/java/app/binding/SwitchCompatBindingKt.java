/*
 * Forwards a switch's checked state to a FlagListener on each change, and each bind replaces the
 * previous listener.
 */
package app.binding;

import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import app.listener.FlagListener;

import kotlin.jvm.internal.Intrinsics;

public abstract class SwitchCompatBindingKt {
    public static final void bindCheckedListener(SwitchCompat compat, FlagListener enabledListener) {
        Intrinsics.checkNotNullParameter(compat, "<this>");
        compat.setOnCheckedChangeListener((button, on) -> onCheckedChanged(enabledListener, button, on));
    }

    /**
     * The listener may be null; the switch still gets a change listener, which then does nothing.
     */
    private static final void onCheckedChanged(FlagListener enabledListener, CompoundButton view, boolean on) {
        if (enabledListener != null) {
            enabledListener.onFlag(on);
        }
    }
}
