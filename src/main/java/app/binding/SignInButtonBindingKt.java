package app.binding;

import android.view.View;

import com.google.android.gms.common.SignInButton;

import lh.a_2;

import mh.o_2;

/**
 * Sets a click handler on the sign-in button that runs the given action.
 */
public abstract class SignInButtonBindingKt {
    public static final void bindSignInMethod(SignInButton button, a_2 method) {
        o_2.g(button, "button");
        o_2.g(method, "method");
        button.setOnClickListener(it -> onSignInClick(method, it));
    }

    private static final void onSignInClick(a_2 method, View it) {
        o_2.g(method, "$method");
        method.c();
    }
}
