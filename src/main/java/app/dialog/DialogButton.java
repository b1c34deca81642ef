/*
 * Holds a button's title and the Function0 to run for it. Both are fixed when the object is built
 * and must not be null. Equality, hash and text form are all built from these two fields, so two
 * instances match only when both the title and the listener match.
 */
package app.dialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DialogButton {
    private final String title;
    private final Function0 listener;

    public DialogButton(String title, Function0 listener) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.title = title;
        this.listener = listener;
    }

    public final Function0 getListener() {
        return this.listener;
    }

    public final String getTitle() {
        return this.title;
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DialogButton)) return false;
        DialogButton dialogButton = (DialogButton) obj;
        if (!Intrinsics.areEqual(this.title, dialogButton.title)) return false;
        if (!Intrinsics.areEqual(this.listener, dialogButton.listener)) return false;
        return true;
    }

    public int hashCode() {
        // Uses the same field order as equals: the title hash times 31, plus the listener hash.
        // The constructor rejects nulls, so neither hashCode call needs a null check.
        return (this.title.hashCode() * 31) + this.listener.hashCode();
    }

    public String toString() {
        return "DialogButton(title=" + this.title + ", listener=" + this.listener + ")";
    }
}
