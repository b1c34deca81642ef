/*
 * Wraps a MaterialAlertDialogBuilder around one view inflated from a layout at construction, and
 * forwards dialog dismissal to a replaceable Kotlin callback. Every show() builds a fresh
 * AlertDialog from the same builder and reuses that view. withView gives callers access to the
 * view for binding, and dismiss() closes the current dialog and drops the callback.
 */
package app.dialog2;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CustomDialog {
    private final MaterialAlertDialogBuilder builder;
    private AlertDialog dialog;
    private String title;
    private ViewGroup parent;
    private Function0<Unit> listener;
    private final View view;

    public CustomDialog(Context context, int layoutRes) {
        this.builder = new MaterialAlertDialogBuilder(context);
        this.title = "";
        // parent is never assigned, so the layout is inflated without a root
        this.view = LayoutInflater.from(context).inflate(layoutRes, this.parent, false);
        this.builder.setView(this.view);

        // The listener field is read only when the dismiss event arrives, so a callback set or
        // cleared after construction still takes effect.
        final DialogInterface.OnDismissListener onDismissListener = dialogInterface -> notifyDismissed(this, dialogInterface);

        this.builder.setOnDismissListener(onDismissListener);
    }

    private static final void notifyDismissed(CustomDialog customDialog, DialogInterface dialog) {
        Function0<Unit> dismissListener = customDialog.listener;
        if (dismissListener != null) {
            dismissListener.invoke();
        }
    }

    public final void dismiss() {
        AlertDialog show = this.dialog;
        if (show != null) {
            show.dismiss();
        }
        // A dismiss event handled after this point finds the field null and calls nothing.
        this.listener = null;
    }

    public final void setDismissListener(Function0<Unit> listener) {
        this.listener = listener;
    }

    public final void withView(Function1<? super View, Unit> function1) {
        function1.invoke(this.view);
    }

    public final void show() {
        // The view outlives each dialog, so it may still be attached to the previous dialog's
        // window, and Android will not add a view that already has a parent. Detaching it first
        // lets the new dialog take it as content.
        if (this.view.getParent() instanceof ViewGroup) {
            ((ViewGroup) this.view.getParent()).removeView(this.view);
        }
        final AlertDialog created = this.builder.create();
        this.dialog = created;
        if (created != null) {
            created.show();
        }
    }
}
