/*
 * Composable that stacks an image, a title string and a subtitle string, each looked up by
 * resource id, in a column padded by 12 with two gaps of 8. The caller's $changed bits are merged
 * into $dirty, which decides whether the layout body runs. A restart callback calls the function
 * again with the same three ids.
 */
package app.ui2;

import androidx.compose.foundation.layout.j_2;

import e1.s1_2;

import j0.h0_2;
import j0.j1_2;

import k2.u_2;

import l0.a4_2;
import l0.f_2;
import l0.j2_2;
import l0.m_2;
import l0.p_2;
import l0.t2_2;
import l0.v2_2;
import l0.x_2;

import lh.q_2;

import m2.i_2;

import mh.o_2;

import r1.g0_2;
import r1.w_2;

import t.v_2;

import t1.g_2;

import w.k_2;
import w.n0_2;

import y0.h_2;

import zg.b0_2;

/**
 * Centered column with an icon, a title and a subtitle.
 */
public abstract class EmptyStateKt {
    public static final void EmptyState(final int imageResId, final int titleResId, final int subtitleResId, m_2 $composer, final int $changed) {
        int  $dirty;
        $composer = $composer.o(347516168);
        // imageResId's slot is the bits masked by 14, titleResId's by 112 and subtitleResId's by
        // 896. A slot that reads zero is filled here with 4 or 2 (then 32/16, 256/128) depending
        // on $composer.h for that id, and a nonzero slot is kept as passed.
        if (($changed & 14) == 0) {
            $dirty = (($composer.h(imageResId) ? 4 : 2) | $changed);
        }
        else {
            $dirty = $changed;
        }
        if (($changed & 112) == 0) {
            $dirty |= ($composer.h(titleResId) ? 32 : 16);
        }
        if (($changed & 896) == 0) {
            $dirty |= ($composer.h(subtitleResId) ? 256 : 128);
        }
        // Mask 731 keeps bits 0, 1, 3, 4, 6, 7 and 9. With slots 2, 16 and 128 the result is 146,
        // and only then, with $composer.r() also true, is the else branch taken. A 4 in the first
        // slot drops bit 1, so 4|16|128 gives 144 and the body runs.
        if (($dirty & 731) != 146 || !$composer.r()) {
            if (p_2.G()) {
                p_2.S(347516168, $dirty, -1, "com.solrelin.android.presentation.compose.EmptyState (EmptyState.kt:28)");
            }
            y0.b_2.b_3 horizontalAlignment$iv = y0.b_2.a.d();
            w.b_2.e_2 verticalArrangement$iv = w.b_2.a.b();
            h_2.a_2 this_$iv = h_2.a_5;
            h_2 $this$col_u24lambda_u242$iv$iv$iv = j_2.i(androidx.compose.foundation.layout.m_2.d(this_$iv, 0.0f, 1, null), i_2.l((float) 12));
            $composer.e(-483455358);
            g0_2 columnMeasurePolicy$iv$iv$iv = w.i_2.a(verticalArrangement$iv, horizontalAlignment$iv, $composer, 54);
            $composer.e(-1323940314);
            int compoundKeyHash$iv$iv$iv$iv = l0.j_2.a($composer, 0);
            x_2 currentCompositionLocalMap$iv$iv$iv$iv = $composer.C();
            final lh.a_2 factory$iv$iv$iv$iv$iv = g_2.q.a();
            final q_2 materialize$iv$iv$iv$iv$iv = w_2.a($this$col_u24lambda_u242$iv$iv$iv);
            if (!($composer.u() instanceof f_2)) {
                l0.j_2.c();
            }
            $composer.q();
            if ($composer.l()) {
                $composer.s(factory$iv$iv$iv$iv$iv);
            }
            else {
                $composer.E();
            }
            m_2 composer$iv$iv$iv = a4_2.a($composer);
            a4_2.b(composer$iv$iv$iv, columnMeasurePolicy$iv$iv$iv, g_2.q.c());
            a4_2.b(composer$iv$iv$iv, currentCompositionLocalMap$iv$iv$iv$iv, g_2.q.e());
            final lh.p_2 setCompositeKeyHash$iv$iv$iv$iv = g_2.q.b();
            if (composer$iv$iv$iv.l() || !o_2.b(composer$iv$iv$iv.f(), Integer.valueOf(compoundKeyHash$iv$iv$iv$iv))) {
                composer$iv$iv$iv.H(Integer.valueOf(compoundKeyHash$iv$iv$iv$iv));
                composer$iv$iv$iv.y(Integer.valueOf(compoundKeyHash$iv$iv$iv$iv), setCompositeKeyHash$iv$iv$iv$iv);
            }
            materialize$iv$iv$iv$iv$iv.r(v2_2.a(v2_2.b($composer)), $composer, 0);
            $composer.e(2058660585);
            k_2 $this$EmptyState_u24lambda_u242$iv = k_2.a;
            $composer.e(362176638);
            // The third argument forwards only imageResId's slot ($dirty & 14).
            h1.c_2 icon$iv = w1.c_2.d(imageResId, $composer, $dirty & 14);
            v_2.a(icon$iv, "", androidx.compose.foundation.layout.m_2.g(androidx.compose.foundation.layout.m_2.n(this_$iv, i_2.l((float) 72)), i_2.l((float) 72)), null, null, 0.0f, null, $composer, 440, 120);
            // f is shared by both gaps, before the title and before the subtitle, so changing it
            // alters both.
            float f = 8;
            n0_2.a(androidx.compose.foundation.layout.m_2.g(this_$iv, i_2.l((float) f)), $composer, 6);
            // Shifting by 3 moves titleResId's slot into the low bits. For example, with $dirty =
            // 4|32|256 = 292, (292 >> 3) & 14 = 4.
            String text$iv = w1.f_2.a(titleResId, $composer, ($dirty >> 3) & 14);
            int buttonPaddingVertical$iv$iv = u_2.a.b();
            z1.g0_2 onBackground$iv = h0_2.a.c($composer, h0_2.b).m();
            long color$iv$iv = h0_2.a.a($composer, h0_2.b).m();
            j1_2.b(text$iv, null, color$iv$iv, 0L, null, null, null, 0L, null, k2.j_2.h(k2.j_2.b.a()), 0L, buttonPaddingVertical$iv$iv, false, 2, 0, null, onBackground$iv, $composer, 0, 3120, 54778);
            n0_2.a(androidx.compose.foundation.layout.m_2.g(this_$iv, i_2.l((float) f)), $composer, 6);
            // The same extraction for subtitleResId uses a shift of 6: (292 >> 6) & 14 = 4.
            String text$iv2 = w1.f_2.a(subtitleResId, $composer, ($dirty >> 6) & 14);
            int buttonPaddingVertical$iv$iv2 = u_2.a.b();
            z1.g0_2 bodyLarge$iv = h0_2.a.c($composer, h0_2.b).a();
            // Derived from the same theme color the title uses, passed through s1_2.q with 0.54f,
            // so the subtitle follows any theme change together with the title.
            long disabled$iv = s1_2.q(h0_2.a.a($composer, h0_2.b).m(), 0.54f, 0.0f, 0.0f, 0.0f, 14, null);
            j1_2.b(text$iv2, null, disabled$iv, 0L, null, null, null, 0L, null, k2.j_2.h(k2.j_2.b.a()), 0L, buttonPaddingVertical$iv$iv2, false, 0, 0, null, bodyLarge$iv, $composer, 0, 48, 62970);
            // These closing calls balance the four e calls opened for the column and its content,
            // so new children must be emitted before them.
            $composer.N();
            $composer.N();
            $composer.O();
            $composer.N();
            $composer.N();
            if (p_2.G()) {
                p_2.R();
            }
        }
        else {
            $composer.z();
        }
        // When x() returns non-null, a callback is registered that calls EmptyState again with the
        // same three ids and with bit 0 set in $changed before passing it through j2_2.a.
        t2_2 endRestartGroup$iv = $composer.x();
        if (endRestartGroup$iv != null) {

            final class EmptyStateRestart extends mh.q_2 implements lh.p_2 {
                EmptyStateRestart() {
                    super(2);
                }

                public final void recompose(m_2 composer, int $force) {
                    EmptyStateKt.EmptyState(imageResId, titleResId, subtitleResId, composer, j2_2.a($changed | 1));
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    recompose((m_2) p1, ((Number) p2).intValue());
                    return b0_2.a;
                }
            }


            endRestartGroup$iv.a(new EmptyStateRestart());
        }
    }
}
