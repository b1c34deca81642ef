/*
 * Shows the card only while the map state is MapBack, and sets it GONE for every other MapAction.
 */
package app.binding;

import android.view.View;
import com.google.android.material.card.MaterialCardView;
import com.solrelin.android.presentation.view.map.MapAction;

import kotlin.jvm.internal.Intrinsics;

public abstract class MaterialCardViewBindingKt {
    public static final void setVisibleIfMapShown(MaterialCardView $this$setVisibleIfMapShown, MapAction state) {
        Intrinsics.checkNotNullParameter($this$setVisibleIfMapShown, "<this>");
        Intrinsics.checkNotNullParameter(state, "state");
        $this$setVisibleIfMapShown.setVisibility(state instanceof MapAction.MapBack ? View.VISIBLE : View.GONE);
    }
}
