/*
 * Draws the promoter placeholder: a column padded by 8 and spaced by 12 holding an avatar shape
 * sized 76, two thin bars and a row of four ShimmerPromoterItem calls, with every fill taken from
 * the theme color s() at a 0.15 factor. Each of the two layout nodes is built with the same
 * sequence: measure policy, key hash, local map, node creation or reuse, updater writes and
 * materialized modifier, and only then its children. The row's steps sit wholly inside the
 * column's, and the closing calls at the end unwind both in reverse order.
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

final class ShimmerPromoterContent extends q_2 implements p_2 {
    /**
     * Single shared instance, which ShimmerPromoterComposables wraps once when it loads.
     */
    public static final ShimmerPromoterContent Instance = new ShimmerPromoterContent();

    ShimmerPromoterContent() {
        // The 2 matches the two arguments that invoke unpacks; ShimmerRowEventCard passes 3 for
        // its three.
        super(2);
    }

    public final void render(l0.m_2 composer, int changed) {
        // The body is skipped only when changed masked with 11 (binary 1011) equals 2 and
        // composer.r() is true: changed 2 or 6 masks to 2, while 3 masks to 3 and always renders.
        if ((changed & 11) == 2 && composer.r()) {
            composer.z();
            return;
        }
        // S here and R at the end run only while G() is true, so both guards must stay in step;
        // the key is the one ShimmerPromoterComposables registers for promoterContent.
        if (l0.p_2.G()) {
            l0.p_2.S(1156250910, changed, -1, "com.example.android.presentation.compose.custom.ComposableSingletons$ShimmerPromoterKt.lambda-1.<anonymous> (ShimmerPromoter.kt:30)");
        }

        y0.h_2.a_2 modifier = y0.h_2.a_5;
        // The 8 is reused below as the row's item spacing and its only supplied offset, so
        // changing it moves both.
        float padding = 8;
        y0.h_2 columnModifier = androidx.compose.foundation.layout.j_2.i(modifier, m2.i_2.l(padding));
        w.b_2 arrangement = w.b_2.a;
        // Column children are spaced by 12, independently of the 8 padding around them.
        w.b_2.e_2 columnArrangement = arrangement.l(m2.i_2.l(12));
        y0.b_2.a_2 alignment = y0.b_2.a;
        y0.b_2.b_3 horizontalAlignment = alignment.d();

        // Column node: circular placeholder, two line placeholders and a row of items
        composer.e(-483455358);
        g0_2 columnMeasurePolicy = w.i_2.a(columnArrangement, horizontalAlignment, composer, 54);
        composer.e(-1323940314);
        int columnKeyHash = l0.j_2.a(composer, 0);
        x_2 columnLocalMap = composer.C();
        t1.g_2.a_2 composeUiNode = t1.g_2.q;
        lh.a_2 columnFactory = composeUiNode.a();
        lh.q_2 columnMaterializer = w_2.a(columnModifier);
        if (!(composer.u() instanceof l0.f_2)) {
            l0.j_2.c();
        }
        composer.q();
        // When composer.l() is true the node comes from columnFactory via s; otherwise E() is
        // called, so the factory is passed on only in that branch.
        if (composer.l()) {
            composer.s(columnFactory);
        } else {
            composer.E();
        }
        l0.m_2 columnUpdater = a4_2.a(composer);
        a4_2.b(columnUpdater, columnMeasurePolicy, composeUiNode.c());
        a4_2.b(columnUpdater, columnLocalMap, composeUiNode.e());
        p_2 setColumnKeyHash = composeUiNode.b();
        // The hash is written through H and y when l() is true or f() differs from columnKeyHash;
        // if l() is false and the stored value already equals it, nothing is written.
        if (columnUpdater.l() || !Intrinsics.b(columnUpdater.f(), columnKeyHash)) {
            columnUpdater.H(columnKeyHash);
            columnUpdater.y(columnKeyHash, setColumnKeyHash);
        }
        // The materializer runs after the updater writes and before any child is emitted, the same
        // order the row block follows.
        columnMaterializer.r(v2_2.a(v2_2.b(composer)), composer, 0);
        composer.e(2058660585);
        w.k_2 columnScope = w.k_2.a;
        composer.e(1860412564);
        float avatarSize = 76;
        // The 38 passed to a0.g_2.c is half of 76, the value both size calls receive.
        y0.h_2 avatarModifier = b1.e_2.a(androidx.compose.foundation.layout.m_2.g(androidx.compose.foundation.layout.m_2.n(modifier,
                m2.i_2.l(avatarSize)), m2.i_2.l(avatarSize)), a0.g_2.c(m2.i_2.l(38)));
        h0_2 theme = h0_2.a;
        int themeStable = h0_2.b;
        // Every fill in this file passes 0.15 as the only nonzero float to s1_2.q; mask 14 (binary
        // 1110) leaves only that first float's bit clear.
        androidx.compose.foundation.layout.d_2.a(androidx.compose.foundation.c_2.d(avatarModifier,
                s1_2.q(theme.a(composer, themeStable).s(), 0.15F, 0.0F, 0.0F, 0.0F, 14, null), null, 2, null), composer, 0);
        // First bar gets 108 and 20 with corner 4; the next bar uses 192 and 14 with the same
        // corner.
        y0.h_2 titleModifier = androidx.compose.foundation.layout.m_2.g(androidx.compose.foundation.layout.m_2.n(modifier,
                m2.i_2.l(108)), m2.i_2.l(20));
        float cornerRadius = 4;
        androidx.compose.foundation.layout.d_2.a(androidx.compose.foundation.c_2.d(b1.e_2.a(titleModifier,
                a0.g_2.c(m2.i_2.l(cornerRadius))), s1_2.q(theme.a(composer, themeStable).s(), 0.15F, 0.0F, 0.0F, 0.0F, 14, null), null, 2, null),
                composer, 0);
        androidx.compose.foundation.layout.d_2.a(androidx.compose.foundation.c_2.d(b1.e_2.a(androidx.compose.foundation.layout.m_2.g(androidx.compose.foundation.layout.m_2.n(modifier,
                m2.i_2.l(192)), m2.i_2.l(14)), a0.g_2.c(m2.i_2.l(cornerRadius))),
                s1_2.q(theme.a(composer, themeStable).s(), 0.15F, 0.0F, 0.0F, 0.0F, 14, null), null, 2, null), composer, 0);
        w.b_2.e_2 rowArrangement = arrangement.l(m2.i_2.l(padding));
        // Only the second of the four offsets is nonzero, and mask 13 (binary 1101) leaves only
        // that position's bit clear, so padding is the one value supplied.
        y0.h_2 rowModifier = androidx.compose.foundation.layout.j_2.m(modifier, 0.0F, m2.i_2.l(padding), 0.0F, 0.0F, 13, null);

        // Row node with four item placeholders
        composer.e(693286680);
        g0_2 rowMeasurePolicy = i0_2.a(rowArrangement, alignment.h(), composer, 6);
        composer.e(-1323940314);
        int rowKeyHash = l0.j_2.a(composer, 0);
        x_2 rowLocalMap = composer.C();
        lh.a_2 rowFactory = composeUiNode.a();
        lh.q_2 rowMaterializer = w_2.a(rowModifier);
        if (!(composer.u() instanceof l0.f_2)) {
            l0.j_2.c();
        }
        composer.q();
        if (composer.l()) {
            composer.s(rowFactory);
        } else {
            composer.E();
        }
        l0.m_2 rowUpdater = a4_2.a(composer);
        a4_2.b(rowUpdater, rowMeasurePolicy, composeUiNode.c());
        a4_2.b(rowUpdater, rowLocalMap, composeUiNode.e());
        p_2 setRowKeyHash = composeUiNode.b();
        if (rowUpdater.l() || !Intrinsics.b(rowUpdater.f(), rowKeyHash)) {
            rowUpdater.H(rowKeyHash);
            rowUpdater.y(rowKeyHash, setRowKeyHash);
        }
        rowMaterializer.r(v2_2.a(v2_2.b(composer)), composer, 0);
        composer.e(2058660585);
        l0_2 rowScope = l0_2.a;
        composer.e(961599224);
        // The four items take no per-item arguments, so they render alike; changing the count
        // means adding or removing calls here.
        ShimmerPromoterItemKt.ShimmerPromoterItem(composer, 0);
        ShimmerPromoterItemKt.ShimmerPromoterItem(composer, 0);
        ShimmerPromoterItemKt.ShimmerPromoterItem(composer, 0);
        ShimmerPromoterItemKt.ShimmerPromoterItem(composer, 0);
        // These ten calls unwind, innermost first, the eight e calls and two q calls made above:
        // each N pairs with an e and each O with a q, so any added or removed node step must keep
        // them balanced.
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
        // Casts the composer and the changed flags, renders, and returns Unit.a.
        render((l0.m_2) obj, ((Number) obj2).intValue());
        return Unit.a;
    }
}
