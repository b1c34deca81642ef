/*
 * Two placeholder pieces, each in its own group. ShimmerPromoter draws brushContent with the
 * promoter header content. SocialMedia, through the private SocialMediaIcon, lays out one shape
 * sized from the value 32 and tinted from the theme color. Each opens its group with composer.o
 * and a fixed key, then either renders or calls z(). Afterwards each hands scope.a a rerun object
 * whose invoke calls the same public function again with the captured changed value.
 */
package app.dialog;

import e1.s1_2;

import j0.h0_2;

import l0.j2_2;
import l0.m_2;
import l0.p_2;
import l0.t2_2;

import app.dialog.BrushContentKt;

import mh.q_2;

import zg.Unit;

public abstract class ShimmerPromoterKt {

    public static final void ShimmerPromoter(m_2 composer, int changed) {
        m_2 group = composer.o(-1073747208);
        // Only changed == 0 together with a true group.r() takes the z() branch; any nonzero
        // changed renders the body.
        if (changed == 0 && group.r()) {
            group.z();
        } else {
            if (p_2.G()) {
                p_2.S(-1073747208, changed, -1, "com.solrelin.android.presentation.compose.custom.ShimmerPromoter (ShimmerPromoter.kt:22)");
            }

            // the tinted color is computed but not used
            s1_2.q(h0_2.a.a(group, h0_2.b).s(), 0.15F, 0.0F, 0.0F, 0.0F, 14, null);

            BrushContentKt.brushContent(false, ShimmerPromoterComposables.Instance.getPromoterHeader(), group, 48, 1);
            if (p_2.G()) {
                p_2.R();
            }
        }
        // This runs after both branches, so the rerun is registered whether the body rendered or
        // was skipped. With a null scope nothing is registered.
        t2_2 scope = group.x();
        if (scope != null) {

            final class ShimmerPromoterRerun extends q_2 implements lh.p_2 {

                ShimmerPromoterRerun() {
                    super(2);
                }

                public final void renderContent(m_2 composer, int flags) {
                    // Passes the captured changed with bit 1 set, through j2_2.a, in place of the
                    // incoming flags; changed=0 becomes j2_2.a(1).
                    ShimmerPromoterKt.ShimmerPromoter(composer, j2_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    renderContent((m_2) o, ((Number) o1).intValue());
                    return Unit.a;
                }
            }

            scope.a(new ShimmerPromoterRerun());
        }
    }

    private static final void SocialMediaIcon(m_2 composer, int changed) {
        m_2 group = composer.o(2084060572);
        if (changed != 0 || !group.r()) {
            if (p_2.G()) {
                p_2.S(2084060572, changed, -1, "com.solrelin.android.presentation.compose.custom.SocialMedia (ShimmerPromoter.kt:77)");
            }
            y0.h_2.a_2 modifier = y0.h_2.a_5;
            // The base modifier gets m2.i_2.l(32) twice and a shape from a0.g_2.c with 16, half of
            // that side. The theme color passed through s1_2.q with 0.15 is added, and the result
            // goes with group to d_2.a with flags 0.
            androidx.compose.foundation.layout.d_2.a(androidx.compose.foundation.c_2.d(b1.e_2.a(androidx.compose.foundation.layout.m_2.g(androidx.compose.foundation.layout.m_2.n(modifier, m2.i_2.l(32)), m2.i_2.l(32)), a0.g_2.c(m2.i_2.l(16))), s1_2.q(h0_2.a.a(group, h0_2.b).s(), 0.15F, 0.0F, 0.0F, 0.0F, 14, null), null, 2, null), group, 0);
            if (p_2.G()) {
                p_2.R();
            }
        } else {
            group.z();
        }
        t2_2 scope = group.x();
        if (scope != null) {

            final class SocialMediaRerun extends q_2 implements lh.p_2 {

                SocialMediaRerun() {
                    super(2);
                }

                public final void renderContent(m_2 composer, int flags) {
                    ShimmerPromoterKt.SocialMedia(composer, j2_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    renderContent((m_2) o, ((Number) o1).intValue());
                    return Unit.a;
                }
            }

            scope.a(new SocialMediaRerun());
        }
    }

    /**
     * Public entry that forwards both arguments unchanged. SocialMediaRerun re-enters here rather
     * than calling SocialMediaIcon directly.
     */
    public static final void SocialMedia(m_2 composer, int changed) {
        SocialMediaIcon(composer, changed);
    }
}
