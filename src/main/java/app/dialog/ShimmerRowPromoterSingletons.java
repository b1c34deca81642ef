/*
 * Caches three composable lambdas, each built once by t0.c_2.c from a stateless singleton and a
 * fixed key, and exposes them through getters on the shared instance. The first lays out one
 * placeholder row: a fixed-size box and a column of two bars, all using one colour derived from
 * the theme. The second wraps the first in Fading. The third, for list items, calls
 * ShimmerRowPromoterKt.ShimmerRowPromoter.
 */
package app.dialog;

import e1.s1_2;

import j0.h0_2;

import l0.a4_2;
import l0.v2_2;
import l0.x_2;

import lh.p_2;
import lh.r_2;

import mh.o_2;
import mh.q_2;

import r1.g0_2;
import r1.w_2;

import w.i0_2;
import w.l0_2;

import zg.b0_2;

public final class ShimmerRowPromoterSingletons {
    public static final ShimmerRowPromoterSingletons instance = new ShimmerRowPromoterSingletons();
    /**
     * The numeric argument is a fixed key per lambda, and it matches the key that lambda passes to
     * l0.p_2.S. All three pass false.
     */
    public static p_2 shimmerRowContent =
            t0.c_2.c(958638516, false, ShimmerRowContent.INSTANCE);
    public static p_2 fadingContent =
            t0.c_2.c(-1517739540, false, FadingShimmerRowContent.INSTANCE);
    public static r_2 shimmerItemsContent =
            t0.c_2.c(1897797052, false, ShimmerItemsContent.INSTANCE);

    public final p_2 getShimmerRowContent() {
        return shimmerRowContent;
    }

    public final p_2 getFadingContent() {
        return fadingContent;
    }

    public final r_2 getShimmerItemsContent() {
        return shimmerItemsContent;
    }

    static final class ShimmerRowContent extends q_2 implements p_2 {
        public static final ShimmerRowContent INSTANCE = new ShimmerRowContent();

        ShimmerRowContent() {
            super(2);
        }

        public final void invoke(l0.m_2 composer, int changed) {
            // Only bits 0, 1 and 3 are tested (mask 11). A changed of 2 with composer.r() true
            // returns early; 3 or 10 run the body.
            if ((changed & 11) == 2 && composer.r()) {
                composer.z();
                return;
            }
            if (l0.p_2.G()) {
                l0.p_2.S(958638516, changed, -1, "com.solrelin.android.presentation.compose.custom.ComposableSingletons$ShimmerRowPromoterKt.lambda-1.<anonymous> (ShimmerRowPromoter.kt:24)");
            }
            y0.h_2.a_2 modifier = y0.h_2.a_5;
            // padding (16) is used three times: as the row's first length, as the size for the
            // avatar's shape and as the column's first length.
            float padding = 16;
            y0.h_2 rowModifier = androidx.compose.foundation.layout.j_2.m(modifier, m2.i_2.l(padding), m2.i_2.l(12), 0.0f, 0.0f, 12, null);
            // Row: avatar placeholder followed by a column of text-line placeholders
            composer.e(693286680);
            w.b_2 arrangement = w.b_2.a;
            g0_2 rowMeasurePolicy = i0_2.a(arrangement.d(), y0.b_2.a.h(), composer, 0);
            composer.e(-1323940314);
            int rowHash = l0.j_2.a(composer, 0);
            x_2 rowLocals = composer.C();
            // nodeFactory is read once and reused for the nested column node below.
            t1.g_2.a_2 nodeFactory = t1.g_2.q;
            lh.a_2 rowConstructor = nodeFactory.a();
            lh.q_2 rowContent = w_2.a(rowModifier);
            if (!(composer.u() instanceof l0.f_2)) {
                l0.j_2.c();
            }
            composer.q();
            if (composer.l()) {
                composer.s(rowConstructor);
            } else {
                composer.E();
            }
            l0.m_2 rowUpdater = a4_2.a(composer);
            a4_2.b(rowUpdater, rowMeasurePolicy, nodeFactory.c());
            a4_2.b(rowUpdater, rowLocals, nodeFactory.e());
            p_2 rowSetHash = nodeFactory.b();
            if (rowUpdater.l() || !o_2.b(rowUpdater.f(), rowHash)) {
                rowUpdater.H(rowHash);
                rowUpdater.y(rowHash, rowSetHash);
            }
            rowContent.r(v2_2.a(v2_2.b(composer)), composer, 0);
            composer.e(2058660585);
            l0_2 rowScope = l0_2.a;
            composer.e(2146817304);
            // shimmerColor is computed once per call from the theme's s() colour and 0.15f. The
            // avatar box and both bars share it.
            long shimmerColor = s1_2.q(h0_2.a.a(composer, h0_2.b).s(), 0.15f, 0.0f, 0.0f, 0.0f, 14, null);
            float avatarSize = 32;
            // avatarSize is applied through both m_2.n and m_2.g. The shape from a0.g_2.c(16) goes
            // through b1.e_2.a before c_2.d applies shimmerColor.
            androidx.compose.foundation.layout.d_2.a(androidx.compose.foundation.c_2.d(b1.e_2.a(androidx.compose.foundation.layout.m_2.g(androidx.compose.foundation.layout.m_2.n(modifier, m2.i_2.l(avatarSize)), m2.i_2.l(avatarSize)), a0.g_2.c(m2.i_2.l(padding))), shimmerColor, null, 2, null), composer, 0);
            y0.h_2 columnModifier = androidx.compose.foundation.layout.j_2.m(modifier, m2.i_2.l(padding), 0.0f, 0.0f, 0.0f, 14, null);
            composer.e(-483455358);
            g0_2 columnMeasurePolicy = w.i_2.a(arrangement.e(), y0.b_2.a.g(), composer, 0);
            composer.e(-1323940314);
            int columnHash = l0.j_2.a(composer, 0);
            x_2 columnLocals = composer.C();
            lh.a_2 columnConstructor = nodeFactory.a();
            lh.q_2 columnContent = w_2.a(columnModifier);
            if (!(composer.u() instanceof l0.f_2)) {
                l0.j_2.c();
            }
            composer.q();
            if (composer.l()) {
                composer.s(columnConstructor);
            } else {
                composer.E();
            }
            l0.m_2 columnUpdater = a4_2.a(composer);
            a4_2.b(columnUpdater, columnMeasurePolicy, nodeFactory.c());
            a4_2.b(columnUpdater, columnLocals, nodeFactory.e());
            p_2 columnSetHash = nodeFactory.b();
            if (columnUpdater.l() || !o_2.b(columnUpdater.f(), columnHash)) {
                columnUpdater.H(columnHash);
                columnUpdater.y(columnHash, columnSetHash);
            }
            columnContent.r(v2_2.a(v2_2.b(composer)), composer, 0);
            composer.e(2058660585);
            w.k_2 columnScope = w.k_2.a;
            composer.e(-1443988338);
            // The two bars share the m_2.f sizing, the shape from a0.g_2.c(4) and shimmerColor.
            // They differ only in their lengths: 128 and height 20 for the first, and 6, 180, 8
            // and height 14 for the second.
            y0.h_2 titleModifier = androidx.compose.foundation.layout.j_2.m(androidx.compose.foundation.layout.m_2.f(modifier, 0.0f, 1, null), 0.0f, 0.0f, m2.i_2.l(128), 0.0f, 11, null);
            androidx.compose.foundation.layout.d_2.a(androidx.compose.foundation.c_2.d(b1.e_2.a(androidx.compose.foundation.layout.m_2.g(titleModifier, m2.i_2.l(20)), a0.g_2.c(m2.i_2.l(4))), shimmerColor, null, 2, null), composer, 0);
            androidx.compose.foundation.layout.d_2.a(androidx.compose.foundation.c_2.d(b1.e_2.a(androidx.compose.foundation.layout.m_2.g(androidx.compose.foundation.layout.j_2.m(androidx.compose.foundation.layout.m_2.f(modifier, 0.0f, 1, null), 0.0f, m2.i_2.l(6), m2.i_2.l(180), m2.i_2.l(8), 1, null), m2.i_2.l(14)), a0.g_2.c(m2.i_2.l(4))), shimmerColor, null, 2, null), composer, 0);
            // These four N calls and the O close the column's four e calls and its q call. The
            // next five close the row's, so the column's groups must close before the row's.
            composer.N();
            composer.N();
            composer.O();
            composer.N();
            composer.N();
            composer.N();
            composer.N();
            composer.O();
            composer.N();
            composer.N();
            if (l0.p_2.G()) {
                l0.p_2.R();
            }
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            invoke((l0.m_2) composer, ((Number) changed).intValue());
            return b0_2.a;
        }
    }

    static final class FadingShimmerRowContent extends q_2 implements p_2 {
        public static final FadingShimmerRowContent INSTANCE = new FadingShimmerRowContent();

        FadingShimmerRowContent() {
            super(2);
        }

        public final void invoke(l0.m_2 composer, int changed) {
            if ((changed & 11) == 2 && composer.r()) {
                composer.z();
                return;
            }
            if (l0.p_2.G()) {
                l0.p_2.S(-1517739540, changed, -1, "com.solrelin.android.presentation.compose.custom.ComposableSingletons$ShimmerRowPromoterKt.lambda-2.<anonymous> (ShimmerRowPromoter.kt:23)");
            }
            // defaults 3 replaces the null modifier and 0.0f with Fading's defaults, which gives a
            // minAlpha of 0.1f. 384 marks the content slot, so Fading does not check the cached
            // lambda itself.
            FadingKt.Fading(null, 0.0f, ShimmerRowPromoterSingletons.instance.getShimmerRowContent(), composer, 384, 3);
            if (l0.p_2.G()) {
                l0.p_2.R();
            }
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            invoke((l0.m_2) composer, ((Number) changed).intValue());
            return b0_2.a;
        }
    }

    static final class ShimmerItemsContent extends q_2 implements r_2 {
        public static final ShimmerItemsContent INSTANCE = new ShimmerItemsContent();

        ShimmerItemsContent() {
            super(4);
        }

        public final void invoke(x.b_2 itemScope, int index, l0.m_2 composer, int changed) {
            o_2.g(itemScope, "$this$items");
            // 641 keeps bits 0, 7 and 9. The early return happens only when bit 7 is the only one
            // of these set: 128 can return early, but 129 or 640 cannot.
            if ((changed & 641) == 128 && composer.r()) {
                composer.z();
                return;
            }
            if (l0.p_2.G()) {
                l0.p_2.S(1897797052, changed, -1, "com.solrelin.android.presentation.compose.custom.ComposableSingletons$ShimmerRowPromoterKt.lambda-3.<anonymous> (ShimmerRowPromoter.kt:75)");
            }
            ShimmerRowPromoterKt.ShimmerRowPromoter(composer, 0);
            if (l0.p_2.G()) {
                l0.p_2.R();
            }
        }

        @Override
        public Object v(Object itemScope, Object index, Object composer, Object changed) {
            invoke((x.b_2) itemScope, ((Number) index).intValue(), (l0.m_2) composer, ((Number) changed).intValue());
            return b0_2.a;
        }
    }
}
