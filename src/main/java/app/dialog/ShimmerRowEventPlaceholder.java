/*
 * Draws a single rounded bar filled with the theme color s() at 0.15, the same fill the row and
 * promoter placeholders use. Its sizes come only from constants.
 */
package app.dialog;

import e1.s1_2;

import j0.h0_2;

import lh.p_2;

import mh.q_2;

import zg.Unit;

final class ShimmerRowEventPlaceholder extends q_2 implements p_2 {
    public static final ShimmerRowEventPlaceholder Instance = new ShimmerRowEventPlaceholder();

    ShimmerRowEventPlaceholder() {
        super(2);
    }

    public final void render(l0.m_2 composer, int changed) {
        // changed 2 or 6 masks with 11 to 2 and may skip when composer.r() is true; 3 masks to 3
        // and always renders.
        if ((changed & 11) == 2 && composer.r()) {
            composer.z();
            return;
        }
        if (l0.p_2.G()) {
            l0.p_2.S(-1589972501, changed, -1, "com.example.android.presentation.compose.custom.ComposableSingletons$ShimmerRowEventKt.lambda-4.<anonymous> (ShimmerRowEvent.kt:98)");
        }

        // The modifier chain is built innermost first: inset 8, then offsets where mask 13 (binary
        // 1101) leaves only the second, 12, supplied, then 20 and 128 for the two size calls,
        // corner 4, and finally the fill.
        androidx.compose.foundation.layout.d_2.a(androidx.compose.foundation.c_2.d(b1.e_2.a(androidx.compose.foundation.layout.m_2.n(androidx.compose.foundation.layout.m_2.g(androidx.compose.foundation.layout.j_2.m(androidx.compose.foundation.layout.j_2.i(y0.h_2.a_5,
                m2.i_2.l(8)), 0.0f, m2.i_2.l(12), 0.0f, 0.0f, 13, null), m2.i_2.l(20)), m2.i_2.l(128)),
                a0.g_2.c(m2.i_2.l(4))), s1_2.q(h0_2.a.a(composer, h0_2.b).s(), 0.15f, 0.0f, 0.0f, 0.0f, 14, null), null,
                2, null), composer, 0);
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
