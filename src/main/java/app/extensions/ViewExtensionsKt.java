package app.extensions;

import android.view.View;

public abstract class ViewExtensionsKt {

    public static final void hide(View view) {
        // GONE hides the view and frees its layout space.
        view.setVisibility(View.GONE);
    }

    public static final void makeInvisible(View view) {
        // INVISIBLE hides the view but keeps its layout space.
        view.setVisibility(View.INVISIBLE);
    }

    public static final void setVisible(View view, boolean visible) {
        if (visible) {
            show(view);
        } else {
            hide(view);
        }
    }

    public static final void show(View view) {
        view.setVisibility(View.VISIBLE);
    }
}
