/*
 * Renders one event placeholder row: an image shape sized 68 on the left and a column of three
 * bars, all filled with one color computed from the theme color s() at a 0.15 factor. The row node
 * and the nested column node are each set up with the same call sequence ShimmerPromoterContent
 * uses, and the column's steps sit wholly inside the row's. ShimmerRowEventCard shows it through
 * Fading, and every size comes from constants here.
 */
package app.dialog;

import e1.s1_2;

import j0.h0_2;

import l0.a4_2;
import l0.v2_2;
import l0.x_2;

import lh.p_2;

import mh.Intrinsics;
import mh.q_2;

import r1.g0_2;
import r1.w_2;

import w.i0_2;
import w.l0_2;

import zg.Unit;

final class ShimmerRowEventContent extends q_2 implements p_2 {
    public static final ShimmerRowEventContent Instance = new ShimmerRowEventContent();

    ShimmerRowEventContent() {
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
            l0.p_2.S(1578741082, changed, -1, "com.example.android.presentation.compose.custom.ComposableSingletons$ShimmerRowEventKt.lambda-1.<anonymous> (ShimmerRowEvent.kt:38)");
        }

        y0.h_2.a_2 modifier = y0.h_2.a_5;
        // The 8 sets the row inset, the image corner and the bottom gap of the two lower bars, so
        // changing it shifts all three.
        float padding = 8;
        y0.h_2 rowModifier = androidx.compose.foundation.layout.j_2.i(modifier, m2.i_2.l(padding));

        // Row node: image placeholder on the left, text lines on the right
        composer.e(693286680);
        w.b_2 arrangement = w.b_2.a;
        w.b_2.d_2 rowArrangement = arrangement.d();
        y0.b_2.a_2 alignment = y0.b_2.a;
        g0_2 rowMeasurePolicy = i0_2.a(rowArrangement, alignment.h(), composer, 0);
        composer.e(-1323940314);
        int rowKeyHash = l0.j_2.a(composer, 0);
        x_2 rowLocalMap = composer.C();
        t1.g_2.a_2 composeUiNode = t1.g_2.q;
        lh.a_2 rowFactory = composeUiNode.a();
        lh.q_2 rowMaterializer = w_2.a(rowModifier);
        if (!(composer.u() instanceof l0.f_2)) {
            l0.j_2.c();
        }
        composer.q();
        // When l() is true the node comes from rowFactory via s; otherwise E() is called, so the
        // factory is passed on only in that branch.
        if (composer.l()) {
            composer.s(rowFactory);
        } else {
            composer.E();
        }
        l0.m_2 rowUpdater = a4_2.a(composer);
        a4_2.b(rowUpdater, rowMeasurePolicy, composeUiNode.c());
        a4_2.b(rowUpdater, rowLocalMap, composeUiNode.e());
        p_2 setRowKeyHash = composeUiNode.b();
        // The hash is written only when l() is true or f() differs from rowKeyHash; the column
        // block below follows the same rule.
        if (rowUpdater.l() || !Intrinsics.b(rowUpdater.f(), rowKeyHash)) {
            rowUpdater.H(rowKeyHash);
            rowUpdater.y(rowKeyHash, setRowKeyHash);
        }
        rowMaterializer.r(v2_2.a(v2_2.b(composer)), composer, 0);
        composer.e(2058660585);
        l0_2 rowScope = l0_2.a;
        composer.e(-1721544002);
        // Computed once and reused by all four shapes so they share one fill; 0.15 is the only
        // float supplied under mask 14 (binary 1110).
        long bg = s1_2.q(h0_2.a.a(composer, h0_2.b).s(), 0.15f, 0.0f, 0.0f, 0.0f, 14, null);
        float imageSize = 68;
        androidx.compose.foundation.layout.d_2.a(androidx.compose.foundation.c_2.d(b1.e_2.a(androidx.compose.foundation.layout.m_2.g(androidx.compose.foundation.layout.m_2.n(modifier,
                m2.i_2.l(imageSize)), m2.i_2.l(imageSize)), a0.g_2.c(m2.i_2.l(padding))), bg, null, 2, null), composer, 0);
        float lineHeight = 16;
        // The 16 doubles as this column's first offset, since mask 14 leaves only that position
        // supplied.
        y0.h_2 columnModifier = androidx.compose.foundation.layout.j_2.m(modifier, m2.i_2.l(lineHeight), 0.0f, 0.0f, 0.0f, 14, null);

        // Column node with the three text line placeholders
        composer.e(-483455358);
        g0_2 columnMeasurePolicy = w.i_2.a(arrangement.e(), alignment.g(), composer, 0);
        composer.e(-1323940314);
        int columnKeyHash = l0.j_2.a(composer, 0);
        x_2 columnLocalMap = composer.C();
        lh.a_2 columnFactory = composeUiNode.a();
        lh.q_2 columnMaterializer = w_2.a(columnModifier);
        if (!(composer.u() instanceof l0.f_2)) {
            l0.j_2.c();
        }
        composer.q();
        if (composer.l()) {
            composer.s(columnFactory);
        } else {
            composer.E();
        }
        l0.m_2 columnUpdater = a4_2.a(composer);
        a4_2.b(columnUpdater, columnMeasurePolicy, composeUiNode.c());
        a4_2.b(columnUpdater, columnLocalMap, composeUiNode.e());
        p_2 setColumnKeyHash = composeUiNode.b();
        if (columnUpdater.l() || !Intrinsics.b(columnUpdater.f(), columnKeyHash)) {
            columnUpdater.H(columnKeyHash);
            columnUpdater.y(columnKeyHash, setColumnKeyHash);
        }
        columnMaterializer.r(v2_2.a(v2_2.b(composer)), composer, 0);
        composer.e(2058660585);
        w.k_2 columnScope = w.k_2.a;
        composer.e(-732487372);
        y0.h_2 titleModifier = androidx.compose.foundation.layout.m_2.g(androidx.compose.foundation.layout.m_2.f(modifier, 0.0f, 1,
                null), m2.i_2.l(28));
        float cornerRadius = 4;
        androidx.compose.foundation.layout.d_2.a(androidx.compose.foundation.c_2.d(b1.e_2.a(titleModifier,
                a0.g_2.c(m2.i_2.l(cornerRadius))), bg, null, 2, null), composer, 0);
        y0.h_2 subtitleModifier = androidx.compose.foundation.layout.m_2.f(modifier, 0.0f, 1, null);
        float subtitleTop = m2.i_2.l(6);
        float subtitleBottom = m2.i_2.l(padding);
        // Mask 1 (binary 0001) leaves only the first offset unsupplied, so 6, 98 and 8 are the
        // values given.
        androidx.compose.foundation.layout.d_2.a(androidx.compose.foundation.c_2.d(b1.e_2.a(androidx.compose.foundation.layout.m_2.g(androidx.compose.foundation.layout.j_2.m(subtitleModifier,
                0.0f, subtitleTop, m2.i_2.l(98), subtitleBottom, 1, null), m2.i_2.l(lineHeight)), a0.g_2.c(m2.i_2.l(cornerRadius))), bg, null, 2, null), composer,
                0);
        y0.h_2 detailModifier = androidx.compose.foundation.layout.m_2.f(modifier, 0.0f, 1, null);
        float detailBottom = m2.i_2.l(padding);
        // Mask 3 (binary 0011) leaves the first two offsets unsupplied, so only 136 and 8 are
        // given; 136 is larger than the subtitle's 98 in that position.
        androidx.compose.foundation.layout.d_2.a(androidx.compose.foundation.c_2.d(b1.e_2.a(androidx.compose.foundation.layout.m_2.g(androidx.compose.foundation.layout.j_2.m(detailModifier,
                0.0f, 0.0f, m2.i_2.l(136), detailBottom, 3, null), m2.i_2.l(lineHeight)), a0.g_2.c(m2.i_2.l(cornerRadius))), bg, null, 2, null),
                composer, 0);
        // Ten closers unwind, innermost first, the eight e calls and two q calls made above; keep
        // them balanced when editing either node.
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
    public Object invoke(Object obj, Object obj2) {
        render((l0.m_2) obj, ((Number) obj2).intValue());
        // Casts the composer and the changed flags, renders, and returns Unit.a.
        return Unit.a;
    }
}
