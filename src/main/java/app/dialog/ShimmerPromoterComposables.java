/*
 * Holds the two promoter lambdas, each wrapped once by t0.c_2.c under the same key its render
 * passes to l0.p_2.S; the getters return these shared static instances.
 */
package app.dialog;

import lh.p_2;

public final class ShimmerPromoterComposables {
    public static final ShimmerPromoterComposables Instance = new ShimmerPromoterComposables();
    public static p_2 promoterContent = t0.c_2.c(1156250910, false, ShimmerPromoterContent.Instance);
    public static p_2 promoterHeader = t0.c_2.c(-89338144, false, ShimmerPromoterLoader.Instance);

    public final p_2 getPromoterContent() {
        return promoterContent;
    }

    public final p_2 getPromoterHeader() {
        return promoterHeader;
    }
}
