/*
 * Holds the five row-event lambdas, each wrapped once by t0.c_2.c under the same key its render
 * passes to l0.p_2.S; the getters return these shared static instances.
 */
package app.dialog;

import lh.p_2;
import lh.q_2;

public final class ShimmerRowEventComposables {
    public static final ShimmerRowEventComposables Instance = new ShimmerRowEventComposables();
    public static p_2 rowContent = t0.c_2.c(1578741082, false, ShimmerRowEventContent.Instance);
    /**
     * The only q_2 field, since ShimmerRowEventCard takes three arguments; ShimmerRowEventBrush
     * passes it to the card call.
     */
    public static q_2 cardContent = t0.c_2.c(-1252675182, false, ShimmerRowEventCard.Instance);
    public static p_2 brushContent = t0.c_2.c(586573088, false, ShimmerRowEventBrush.Instance);
    public static p_2 placeholderContent = t0.c_2.c(-1589972501, false, ShimmerRowEventPlaceholder.Instance);
    public static p_2 indicatorContent = t0.c_2.c(-693273053, false, ShimmerRowEventIndicator.Instance);

    public final p_2 getRowContent() {
        return rowContent;
    }

    public final q_2 getCardContent() {
        return cardContent;
    }

    public final p_2 getBrushContent() {
        return brushContent;
    }

    public final p_2 getPlaceholderContent() {
        return placeholderContent;
    }

    public final p_2 getIndicatorContent() {
        return indicatorContent;
    }
}
