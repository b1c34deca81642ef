/*
 * Renders a card whose container color is theme color D() at a 0.25 factor, with the card body
 * taken from ShimmerRowEventComposables.getCardContent. Padding of 8 and 4 is applied around it,
 * and trace calls run only while G() is true.
 */
package app.dialog;

import e1.s1_2;

import j0.h0_2;

import lh.p_2;

import mh.q_2;

import zg.Unit;

final class ShimmerRowEventBrush extends q_2 implements p_2 {
    public static final ShimmerRowEventBrush Instance = new ShimmerRowEventBrush();

    ShimmerRowEventBrush() {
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
            l0.p_2.S(586573088, changed, -1, "com.example.android.presentation.compose.custom.ComposableSingletons$ShimmerRowEventKt.lambda-3.<anonymous> (ShimmerRowEvent.kt:26)");
        }

        s1_2.a_2 colors;
        // The first color comes from the theme at 0.25; the other three come from s1_2.b entries
        // b(), g() and h(), each passing 0.0 in the one float position mask 14 leaves supplied.
        j0.i_2 cardColors = new j0.i_2(s1_2.q(h0_2.a.a(composer, h0_2.b).D(), 0.25f, 0.0f, 0.0f, 0.0f, 14, null),
                s1_2.q((colors = s1_2.b).b(), 0.0f, 0.0f, 0.0f, 0.0f, 14, null),
                s1_2.q(colors.g(), 0.0f, 0.0f, 0.0f, 0.0f, 14, null), s1_2.q(colors.h(), 0.0f, 0.0f, 0.0f, 0.0f, 14, null),
                null);
        y0.h_2 modifier = androidx.compose.foundation.layout.j_2.j(androidx.compose.foundation.layout.m_2.f(y0.h_2.a_5, 0.0f, 1, null), m2.i_2.l(8), m2.i_2.l(4));
        // Mask 26 (binary 11010) leaves the bits for positions one and three clear, matching the
        // modifier and cardColors that are passed, while the nulls sit in the set positions.
        j0.l_2.b(modifier, null, cardColors, null, null, ShimmerRowEventComposables.Instance.getCardContent(), composer, 196614, 26);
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
