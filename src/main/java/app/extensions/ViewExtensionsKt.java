package app.extensions;

import android.view.View;

public abstract class ViewExtensionsKt {

    public static final void hide(View view) {
        // 8 is View.GONE, which hides the view and frees its layout space.
        view.setVisibility(8);
    }

    public static final void makeInvisible(View view) {
        // 4 is View.INVISIBLE, which hides the view but keeps its layout space.
        view.setVisibility(4);
    }

    public static final void setVisible(View view, boolean visible) {
        if (visible) {
            show(view);
        } else {
            hide(view);
        }
    }

    public static final void show(View view) {
        // 0 is View.VISIBLE.
        view.setVisibility(0);
    }
}
