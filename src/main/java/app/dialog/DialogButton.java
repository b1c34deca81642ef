package app.dialog;

import mh.o_2;

/**
 * Value object pairing a button label with its click handler; equality compares both, so two
 * buttons with the same label but different handlers differ.
 */
public final class DialogButton {
    private final String title;
    private final lh.a_2 listener;

    public DialogButton(String title, lh.a_2 listener) {
        // Both arguments must be non-null; null fails here rather than later when the button is
        // drawn.
        o_2.g(title, "title");
        o_2.g(listener, "listener");
        this.title = title;
        this.listener = listener;
    }

    public final lh.a_2 getListener() {
        return this.listener;
    }

    public final String getTitle() {
        return this.title;
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DialogButton)) return false;
        DialogButton dialogButton = (DialogButton) obj;
        if (!o_2.b(this.title, dialogButton.title)) return false;
        if (!o_2.b(this.listener, dialogButton.listener)) return false;
        return true;
    }

    public int hashCode() {
        return (this.title.hashCode() * 31) + this.listener.hashCode();
    }

    public String toString() {
        return "DialogButton(title=" + this.title + ", listener=" + this.listener + ")";
    }
}
