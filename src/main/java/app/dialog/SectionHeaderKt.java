/*
 * Shows a title string as one text element inside a row, using the theme's text style and colour.
 * The title's change bits decide between the skip branch and full composition. Full composition
 * builds the row node, places the text with a padded modifier and closes the groups. A restart
 * object then calls SectionHeader again with the same title.
 */
package app.dialog;

import j0.h0_2;
import j0.j1_2;

import k2.u_2;

import l0.a4_2;
import l0.j2_2;
import l0.t2_2;
import l0.v2_2;
import l0.x_2;

import lh.q_2;

import mh.o_2;

import r1.g0_2;
import r1.w_2;

import w.i0_2;
import w.l0_2;

import zg.b0_2;

public abstract class SectionHeaderKt {
    public static final void SectionHeader(String title, l0.m_2 parentComposer, int changed) {
        final String capturedTitle;
        int dirty;
        o_2.g(title, "title");
        l0.m_2 composer = parentComposer.o(648852807);
        // Only title has a slot: bits 1-3, mask 14. If the caller left it empty, it is filled with
        // 4 or 2 from composer.Q(title). For example, changed 0 with a title that reports no
        // change gives dirty 2.
        if ((changed & 14) == 0) {
            dirty = changed | (composer.Q(title) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // 11 keeps bits 0, 1 and 3. Only a masked value of exactly 2, as in the example above, can
        // take the skip branch.
        if ((dirty & 11) == 2 && composer.r()) {
            composer.z();
            // capturedTitle is assigned on both branches. That makes it definitely assigned and
            // usable by the restart class below.
            capturedTitle = title;
        } else {
            if (l0.p_2.G()) {
                l0.p_2.S(648852807, dirty, -1, "com.solrelin.android.presentation.compose.custom.SectionHeader (SectionHeader.kt:13)");
            }
            composer.e(693286680);
            y0.h_2.a_2 modifier = y0.h_2.a_5;
            w.b_2 arrangement = w.b_2.a;
            g0_2 measurePolicy = i0_2.a(arrangement.d(), y0.b_2.a.h(), composer, 0);
            composer.e(-1323940314);
            int compositeHash = l0.j_2.a(composer, 0);
            x_2 localMap = composer.C();
            t1.g_2.a_2 nodeFactory = t1.g_2.q;
            lh.a_2 constructor = nodeFactory.a();
            q_2 rowContent = w_2.a(modifier);
            if (!(composer.u() instanceof l0.f_2)) {
                l0.j_2.c();
            }
            composer.q();
            if (composer.l()) {
                composer.s(constructor);
            } else {
                composer.E();
            }
            l0.m_2 updater = a4_2.a(composer);
            a4_2.b(updater, measurePolicy, nodeFactory.c());
            a4_2.b(updater, localMap, nodeFactory.e());
            lh.p_2 setHash = nodeFactory.b();
            if (updater.l() || !o_2.b(updater.f(), compositeHash)) {
                updater.H(compositeHash);
                updater.y(compositeHash, setHash);
            }
            rowContent.r(v2_2.a(v2_2.b(composer)), composer, 0);
            composer.e(2058660585);
            l0_2 rowScope = l0_2.a;
            composer.e(-2091813461);
            int overflow = u_2.a.b();
            h0_2 theme = h0_2.a;
            int themeKey = h0_2.b;
            z1.g0_2 textStyle = theme.c(composer, themeKey).a();
            long textColor = theme.a(composer, themeKey).t();
            y0.h_2 textModifier = androidx.compose.foundation.layout.j_2.i(modifier, m2.i_2.l(12));
            capturedTitle = title;
            // (dirty & 14) | 48 forwards title's change bits as the first slot and sets 48 in the
            // second slot. With dirty 2, this passes 50.
            j1_2.b(capturedTitle, textModifier, textColor, 0L, null, null, null, 0L, null, null, 0L, overflow, false, 2, 0, null, textStyle, composer, (dirty & 14) | 48, 3120, 55288);
            // The four N calls and the O close the four e calls and the q call opened above, in
            // reverse order.
            composer.N();
            composer.N();
            composer.O();
            composer.N();
            composer.N();
            if (l0.p_2.G()) {
                l0.p_2.R();
            }
        }
        t2_2 scope = composer.x();
        if (scope != null) {
            final class SectionHeaderRestart extends mh.q_2 implements lh.p_2 {
                SectionHeaderRestart() {
                    super(2);
                }

                public final void invoke(l0.m_2 restartComposer, int ignored) {
                    // Passes changed, not dirty, with bit 0 set before j2_2.a.
                    SectionHeader(capturedTitle, restartComposer, j2_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object restartComposer, Object ignored) {
                    invoke((l0.m_2) restartComposer, ((Number) ignored).intValue());
                    return b0_2.a;
                }
            }

            scope.a(new SectionHeaderRestart());
        }
    }
}
