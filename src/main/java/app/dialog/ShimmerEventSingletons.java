/*
 * Creates the three composable lambdas once, during class initialization, and exposes them through
 * getters. Each key passed to t0.c_2.c equals the key its content passes to S().
 */
package app.dialog;

import lh.p_2;

/** Holds the composable lambdas used by the event shimmer placeholders. */
public final class ShimmerEventSingletons {
    public static final ShimmerEventSingletons INSTANCE = new ShimmerEventSingletons();

    /**
     * ShimmerItemContent reads this through its getter to place the rows content after the card.
     */
    public static p_2 lambda1 = t0.c_2.c(-948208444, false, ShimmerRowsContent.INSTANCE);

    public static p_2 lambda2 = t0.c_2.c(1906079248, false, ShimmerItemContent.INSTANCE);

    public static p_2 lambda3 = t0.c_2.c(422534102, false, ShimmerAvatarContent.INSTANCE);

    public final p_2 m142getLambda1$app_release() {
        return lambda1;
    }

    public final p_2 m143getLambda2$app_release() {
        return lambda2;
    }

    public final p_2 m144getLambda3$app_release() {
        return lambda3;
    }
}
