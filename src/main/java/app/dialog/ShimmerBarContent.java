/*
 * Draws a single bar inside the box scope that ShimmerItemContent passes in. ShimmerItemContent
 * wraps this lambda under key -691393206, the same key used here for S().
 */
package app.dialog;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import e1.s1_2;

import j0.h0_2;

import lh.p_2;

import mh.q_2;

import zg.b0_2;

/** Placeholder bar aligned inside the enclosing box. */
final class ShimmerBarContent extends q_2 implements p_2 {
    /**
     * Scope supplied by the caller. Its b() receives the bar's modifier together with alignment
     * b().
     */
    final w.e_2 $boxScope;

    ShimmerBarContent(w.e_2 boxScope) {
        super(2);
        this.$boxScope = boxScope;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((l0.m_2) composer, ((Number) changed).intValue());
        return b0_2.a;
    }

    public final void invoke(l0.m_2 composer, int changed) {
        // Same skip rule as the other contents: changed & 0xb equal to 2 plus composer.r() true
        // means z() and an early return.
        if ((changed & 0xb) == 2 && composer.r()) {
            composer.z();
            return;
        }
        if (l0.p_2.G()) {
            l0.p_2.S(-691393206, changed, -1, "com.solrelin.android.presentation.compose.custom.ComposableSingletons$ShimmerEventKt.lambda-2.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ShimmerEvent.kt:46)");
        }
        // Chain: full width, with mask 1 defaulting the fraction; 16 passed to i(); then mask 11
        // (binary 1011) keeps only the third value, 128. After that: height 24, shape 4, and color
        // factor 0.25F, where the card behind uses 0.15F.
        BoxKt.Box(this.$boxScope.b(BackgroundKt.d(b1.e_2.a(SizeKt.g(PaddingKt.m(PaddingKt.i(SizeKt.f(y0.h_2.a_5, 0.0F, 1, null), m2.i_2.l(16)), 0.0F, 0.0F, m2.i_2.l(128), 0.0F, 11, null), m2.i_2.l(24)), a0.g_2.c(m2.i_2.l(4))), s1_2.q(h0_2.a.a(composer, h0_2.b).s(), 0.25F, 0.0F, 0.0F, 0.0F, 14, null), null, 2, null), y0.b_2.a.b()), composer, 0);
        if (l0.p_2.G()) {
            l0.p_2.R();
        }
    }
}
