package app.binding;

import app.dialog.ShimmerEventKt;

import l0.m_2;

import lh.p_2;

import mh.q_2;

import zg.b0_2;

/**
 * Draws the event shimmer placeholder.
 */
final class FirstComposableLambda extends q_2 implements p_2 {
    public static final FirstComposableLambda INSTANCE = new FirstComposableLambda();

    FirstComposableLambda() {
        super(2);
    }

    public final void invoke(m_2 composer, int changed) {
        // The changed bits show the inputs are unchanged, so the composer skips this call when
        // skipping is allowed.
        if ((changed & 11) == 2 && composer.r()) {
            composer.z();
            return;
        }
        // Trace markers are emitted only while composition tracing is on.
        if (l0.p_2.G()) {
            l0.p_2.S(222955976, changed, -1, "com.solrelin.android.presentation.adapter.binding.ComposableSingletons$ViewBindingAdapterKt.lambda-1.<anonymous> (ViewBindingAdapter.kt:87)");
        }
        ShimmerEventKt.ShimmerEvent(composer, 0);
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
