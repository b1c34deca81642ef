/*
 * Wraps the placeholder bar from ShimmerRowEventComposables.getPlaceholderContent in Fading, with
 * trace calls only while G() is true. It adds no layout of its own.
 */
package app.dialog;

import lh.p_2;

import mh.q_2;

import zg.Unit;

final class ShimmerRowEventIndicator extends q_2 implements p_2 {
    public static final ShimmerRowEventIndicator Instance = new ShimmerRowEventIndicator();

    ShimmerRowEventIndicator() {
        super(2);
    }

    public final void render(l0.m_2 composer, int changed) {
        if ((changed & 11) == 2 && composer.r()) {
            // changed 2 or 6 masks with 11 to 2 and may skip when composer.r() is true; 3 masks to
            // 3 and always renders.
            composer.z();
            return;
        }
        if (l0.p_2.G()) {
            l0.p_2.S(-693273053, changed, -1, "com.example.android.presentation.compose.custom.ComposableSingletons$ShimmerRowEventKt.lambda-5.<anonymous> (ShimmerRowEvent.kt:97)");
        }

        // Mask 3 (binary 11) leaves the first two arguments, null and 0.0f, as the ones not
        // supplied.
        FadingKt.Fading(null, 0.0f, ShimmerRowEventComposables.Instance.getPlaceholderContent(), composer, 384, 3);
        if (l0.p_2.G()) {
            l0.p_2.R();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        render((l0.m_2) obj, ((Number) obj2).intValue());
        return Unit.a;
    }
}
