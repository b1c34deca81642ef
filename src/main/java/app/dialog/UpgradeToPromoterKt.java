/*
 * Promotion card with an action. UpgradeToPromoter compares onClick with group.k to build its
 * dirty bits. Unless it skips, it wraps UpgradeToPromoterContent with t0.c_2.b under key
 * 1223201042 and passes it to brushContent. That content builds a modifier chain from theme
 * colors, a two-entry color list and shapes based on cornerRadius 12. It then lays out a node by
 * hand with the measure policy from w.i_2.a and places the upgrade_to_promoter_message text. Last
 * it calls j0.h_2.a with onClick and the upgrade button content. A rerun registered on the scope
 * calls UpgradeToPromoter again with the same onClick.
 */
package app.dialog;

import ah.r_2;

import com.solrelin.android.R;

import e1.h1_2;
import e1.s1_2;

import j0.h0_2;
import j0.j1_2;

import java.util.List;

import l0.a4_2;
import l0.j2_2;
import l0.m_2;
import l0.p_2;
import l0.t2_2;
import l0.v2_2;
import l0.x_2;

import app.dialog.BrushContentKt;
import le.ThemeColorsKt;

import m2.y_2;

import mh.Intrinsics;
import mh.q_2;

import r1.g0_2;
import r1.w_2;

import zg.Unit;

public abstract class UpgradeToPromoterKt {

    public static final void UpgradeToPromoter(final lh.a_2 onClick, m_2 composer, int changed) {
        Intrinsics.g(onClick, "onClick");
        m_2 group = composer.o(1900927994);
        int dirty;
        // Only when changed has none of bits 2, 4 and 8 is onClick checked with group.k, adding 4
        // if it returns true and 2 if false; otherwise changed is kept as is.
        if ((changed & 14) == 0) {
            dirty = changed | (group.k(onClick) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // 11 is 8+2+1. With changed=0 and group.k false, dirty is 2 and the body can skip if
        // group.r() is true. With group.k true, dirty is 4, 4 & 11 is 0, and the body always
        // renders.
        if ((dirty & 11) == 2 && group.r()) {
            group.z();
        } else {
            if (p_2.G()) {
                p_2.S(1900927994, dirty, -1, "com.solrelin.android.presentation.compose.custom.UpgradeToPromoter (UpgradeToPromoter.kt:36)");
            }

            final class UpgradeToPromoterContent extends q_2 implements lh.p_2 {

                UpgradeToPromoterContent() {
                    super(2);
                }

                public final void renderContent(m_2 composer, int changed) {
                    // Applies the same 11 and 2 test to the changed passed to this content,
                    // independent of the outer dirty.
                    if ((changed & 11) == 2 && composer.r()) {
                        composer.z();
                    } else {
                        if (p_2.G()) {
                            p_2.S(1223201042, changed, -1, "com.solrelin.android.presentation.compose.custom.UpgradeToPromoter.<anonymous> (UpgradeToPromoter.kt:39)");
                        }

                        // The list holds the theme gradient color passed through s1_2.q with 0.8,
                        // followed by s1_2.b.e(); it feeds h1_2.a_2.c in modifier2.
                        List colors = r_2.m(new s1_2[]{s1_2.i(s1_2.q(ThemeColorsKt.gradientColor(h0_2.a.a(composer, h0_2.b), composer, 0), 0.8F, 0.0F, 0.0F, 0.0F, 14, null)), s1_2.i(s1_2.b.e())});
                        // cornerRadius feeds both shapes and the last argument of j_2.i, so
                        // changing it changes all three.
                        float cornerRadius = 12;
                        a0.f_2 shape = a0.g_2.b(a0.c_2.b(m2.i_2.l(cornerRadius)));
                        y0.h_2.a_2 modifier = y0.h_2.a_5;
                        y0.h_2 modifier2 = androidx.compose.foundation.layout.j_2.i(androidx.compose.foundation.c_2.b(androidx.compose.foundation.c_2.c(t.e_2.f(androidx.compose.foundation.layout.m_2.f(modifier, 0.0F, 1, null), m2.i_2.l(1), s1_2.q(h0_2.a.a(composer, h0_2.b).t(), 0.15F, 0.0F, 0.0F, 0.0F, 14, null), shape), ThemeColorsKt.backgroundColor(h0_2.a.a(composer, h0_2.b), composer, 0), shape), h1_2.a_2.c(h1_2.b, colors, 0.0F, 0.0F, 0, 14, null), shape, 0.0F, 4, null), m2.i_2.l(cornerRadius));
                        y0.b_2.b_3 alignment = y0.b_2.a.d();
                        lh.a_2 onClick2 = onClick;
                        // Groups opened with keys -483455358 and -1323940314, and later 2058660585
                        // and 167771228, are closed by the four N() calls in reverse order. The
                        // O() between those N() calls matches the earlier q(). Any edit must keep
                        // these pairs and their order.
                        composer.e(-483455358);
                        g0_2 measurePolicy = w.i_2.a(w.b_2.a.e(), alignment, composer, 48);
                        composer.e(-1323940314);
                        int hashCode = l0.j_2.a(composer, 0);
                        x_2 localMap = composer.C();
                        t1.g_2.a_2 nodeCompanion = t1.g_2.q;
                        lh.a_2 constructor = nodeCompanion.a();
                        lh.q_2 materializer = w_2.a(modifier2);
                        if (!(composer.u() instanceof l0.f_2)) {
                            l0.j_2.c();
                        }
                        composer.q();
                        // composer.l() decides whether the node is created through constructor
                        // with s(), or whether E() is called instead.
                        if (composer.l()) {
                            composer.s(constructor);
                        } else {
                            composer.E();
                        }
                        m_2 updater = a4_2.a(composer);
                        a4_2.b(updater, measurePolicy, nodeCompanion.c());
                        a4_2.b(updater, localMap, nodeCompanion.e());
                        lh.p_2 keyHashSetter = nodeCompanion.b();
                        // The hash is written only when updater.l() is true or the stored value
                        // differs from hashCode. In that case H stores it and y applies
                        // keyHashSetter, so an unchanged hash is not reapplied.
                        if (updater.l() || !Intrinsics.b(updater.f(), Integer.valueOf(hashCode))) {
                            updater.H(Integer.valueOf(hashCode));
                            updater.y(Integer.valueOf(hashCode), keyHashSetter);
                        }
                        // materializer, built from modifier2, runs only after the measure policy,
                        // local map and hash have been written to updater.
                        materializer.r(v2_2.a(v2_2.b(composer)), composer, 0);
                        composer.e(2058660585);
                        w.k_2 columnScope = w.k_2.a;
                        composer.e(167771228);
                        String message = w1.f_2.a(R.string.upgrade_to_promoter_message, composer, 0);
                        long fontSize = y_2.f(14);
                        e2.q_2 fontWeight = e2.q_2.b.c();
                        long textColor = s1_2.b.g();
                        int textAlign = k2.j_2.b.a();
                        j1_2.b(message, androidx.compose.foundation.layout.j_2.k(androidx.compose.foundation.layout.m_2.f(modifier, 0.0F, 1, null), 0.0F, m2.i_2.l(8), 1, null), textColor, fontSize, null, fontWeight, null, 0L, null, k2.j_2.h(textAlign), 0L, 0, false, 0, 0, null, null, composer, 200112, 0, 130512);
                        y0.h_2 buttonModifier = androidx.compose.foundation.layout.m_2.g(androidx.compose.foundation.layout.m_2.f(modifier, 0.0F, 1, null), m2.i_2.l(48));
                        a0.f_2 buttonShape = a0.g_2.c(m2.i_2.l(cornerRadius));
                        // dirty & 0xe keeps only the outer bits for onClick, which is also the
                        // first argument here. For example, with dirty=4 the flags become
                        // 0x30000034.
                        j0.h_2.a(onClick2, buttonModifier, false, buttonShape, j0.f_2.a.b(ThemeColorsKt.buttonColor(h0_2.a.a(composer, h0_2.b), composer, 0), 0L, 0L, 0L, composer, j0.f_2.o << 12, 14), null, null, null, null, UpgradeToPromoterSingletons.instance.getUpgradeButtonContent(), composer, dirty & 0xe | 0x30000030, 484);
                        composer.N();
                        composer.N();
                        composer.O();
                        composer.N();
                        composer.N();
                        if (p_2.G()) {
                            p_2.R();
                        }
                    }
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    renderContent((m_2) o, ((Number) o2).intValue());
                    return Unit.a;
                }
            }

            // The key 1223201042 matches the one UpgradeToPromoterContent passes to p_2.S.
            BrushContentKt.brushContent(false, t0.c_2.b(group, 1223201042, true, new UpgradeToPromoterContent()), group, 48, 1);
            if (p_2.G()) {
                p_2.R();
            }
        }
        t2_2 scope = group.x();
        if (scope != null) {

            final class UpgradeToPromoterRerun extends q_2 implements lh.p_2 {

                UpgradeToPromoterRerun() {
                    super(2);
                }

                public final void renderContent(m_2 composer, int flags) {
                    // Re-enters with the same onClick and the captured changed with bit 1 set
                    // through j2_2.a.
                    UpgradeToPromoterKt.UpgradeToPromoter(onClick, composer, j2_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    renderContent((m_2) o, ((Number) o1).intValue());
                    return Unit.a;
                }
            }

            scope.a(new UpgradeToPromoterRerun());
        }
    }
}
