/*
 * Makes a sign-in button run a given function on each click and ignores the clicked view. Each
 * bind replaces the button's previous click listener.
 */
package app.binding;

import android.view.View;

import com.google.android.gms.common.SignInButton;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public abstract class SignInButtonBindingKt {
    public static final void bindSignInMethod(SignInButton button, Function0 method) {
        Intrinsics.checkNotNullParameter(button, "button");
        Intrinsics.checkNotNullParameter(method, "method");
        button.setOnClickListener(it -> onSignInClick(method, it));
    }

    private static final void onSignInClick(Function0 method, View it) {
        Intrinsics.checkNotNullParameter(method, "$method");
        method.invoke();
    }
}
