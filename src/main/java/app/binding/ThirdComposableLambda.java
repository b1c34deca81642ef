package app.binding;

import app.dialog.ShimmerRowPromoterKt;

import l0.m_2;

import lh.p_2;

import mh.q_2;

import zg.b0_2;

/**
 * Draws a list of 16 promoter shimmer rows.
 */
final class ThirdComposableLambda extends q_2 implements p_2 {
    public static final ThirdComposableLambda INSTANCE = new ThirdComposableLambda();

    ThirdComposableLambda() {
        super(2);
    }

    public final void invoke(m_2 composer, int changed) {
        // Skips recomposition when the changed bits show the inputs unchanged and skipping is
        // allowed.
        if ((changed & 11) == 2 && composer.r()) {
            composer.z();
            return;
        }
        // Trace markers are emitted only while composition tracing is on.
        if (l0.p_2.G()) {
            l0.p_2.S(-4592721, changed, -1, "com.solrelin.android.presentation.adapter.binding.ComposableSingletons$ViewBindingAdapterKt.lambda-3.<anonymous> (ViewBindingAdapter.kt:130)");
        }
        ShimmerRowPromoterKt.ShimmerPromoterList(16, composer, 6, 0);
        if (l0.p_2.G()) {
            l0.p_2.R();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((m_2)p1, ((Number)p2).intValue());
        return b0_2.a;
    }
}
