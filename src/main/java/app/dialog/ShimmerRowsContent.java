/*
 * Builds a column holding one row of two identical blocks, followed by four
 * ShimmerEntries.ShimmerEntry calls. The row is opened, filled inside an extra loop group and
 * closed. The entries are then emitted directly into the column before it closes. The single value
 * 8 sets the column's arrangement, its padding and the row's padding. ShimmerItemContent reaches
 * this content through ShimmerEventSingletons.lambda1, whose key is -948208444.
 */
package app.dialog;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import e1.s1_2;

import j0.h0_2;

import l0.a4_2;
import l0.v2_2;
import l0.x_2;

import lh.p_2;

import mh.o_2;
import mh.q_2;

import r1.g0_2;
import r1.w_2;

import w.i0_2;
import w.j0_2;
import w.l0_2;

import zg.b0_2;

/** Column with a row of two placeholder blocks followed by four placeholder entries. */
final class ShimmerRowsContent extends q_2 implements p_2 {
    public static final ShimmerRowsContent INSTANCE = new ShimmerRowsContent();

    ShimmerRowsContent() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((l0.m_2) composer, ((Number) changed).intValue());
        return b0_2.a;
    }

    public final void invoke(l0.m_2 composer, int changed) {
        // Skip rule: if changed & 0xb equals 2 and composer.r() holds, z() runs and the body
        // returns early.
        if ((changed & 0xb) == 2 && composer.r()) {
            composer.z();
            return;
        }
        if (l0.p_2.G()) {
            l0.p_2.S(-948208444, changed, -1, "com.solrelin.android.presentation.compose.custom.ComposableSingletons$ShimmerEventKt.lambda-1.<anonymous> (ShimmerEvent.kt:62)");
        }
        w.b_2 arrangement = w.b_2.a;
        // spacing is used for the arrangement, the column padding and both row padding values.
        float spacing = 8;
        w.b_2.e_2 verticalArrangement = arrangement.l(m2.i_2.l(spacing));
        y0.h_2.a_2 companion = y0.h_2.a_5;
        // Mask 13 (binary 1101) defaults every value but the second, so only 8 applies.
        y0.h_2 columnModifier = PaddingKt.m(companion, 0.0F, m2.i_2.l(spacing), 0.0F, 0.0F, 13, null);
        composer.e(-483455358);
        y0.b_2.a_2 alignment = y0.b_2.a;
        g0_2 columnPolicy = w.i_2.a(verticalArrangement, alignment.g(), composer, 6);
        composer.e(-1323940314);
        int columnKeyHash = l0.j_2.a(composer, 0);
        x_2 columnLocals = composer.C();
        t1.g_2.a_2 node = t1.g_2.q;
        lh.a_2 columnFactory = node.a();
        lh.q_2 columnContent = w_2.a(columnModifier);
        // l0.j_2.c() is called before the column node is emitted if u() is not an l0.f_2.
        if (!(composer.u() instanceof l0.f_2)) {
            l0.j_2.c();
        }
        composer.q();
        // The node comes from columnFactory when composer.l() is true; otherwise E() is called.
        if (composer.l()) {
            composer.s(columnFactory);
        } else {
            composer.E();
        }
        l0.m_2 columnUpdater = a4_2.a(composer);
        a4_2.b(columnUpdater, columnPolicy, node.c());
        a4_2.b(columnUpdater, columnLocals, node.e());
        p_2 columnSetKeyHash = node.b();
        // The key hash is written only on l() or when the stored f() differs.
        if (columnUpdater.l() || !o_2.b(columnUpdater.f(), columnKeyHash)) {
            columnUpdater.H(columnKeyHash);
            columnUpdater.y(columnKeyHash, columnSetKeyHash);
        }
        columnContent.r(v2_2.a(v2_2.b(composer)), composer, 0);
        composer.e(2058660585);
        w.k_2 columnScope = w.k_2.a;
        composer.e(347440570);
        // fullWidth uses mask 1, so its 0.0F fraction is defaulted.
        y0.h_2 fullWidth = SizeKt.f(companion, 0.0F, 1, null);
        float rowVerticalPadding = m2.i_2.l(spacing);
        y0.h_2 rowModifier = PaddingKt.j(fullWidth, m2.i_2.l(spacing), rowVerticalPadding);
        composer.e(693286680);
        g0_2 rowPolicy = i0_2.a(arrangement.d(), alignment.h(), composer, 0);
        composer.e(-1323940314);
        int rowKeyHash = l0.j_2.a(composer, 0);
        x_2 rowLocals = composer.C();
        lh.a_2 rowFactory = node.a();
        lh.q_2 rowContent = w_2.a(rowModifier);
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
        a4_2.b(rowUpdater, rowPolicy, node.c());
        a4_2.b(rowUpdater, rowLocals, node.e());
        p_2 rowSetKeyHash = node.b();
        if (rowUpdater.l() || !o_2.b(rowUpdater.f(), rowKeyHash)) {
            rowUpdater.H(rowKeyHash);
            rowUpdater.y(rowKeyHash, rowSetKeyHash);
        }
        rowContent.r(v2_2.a(v2_2.b(composer)), composer, 0);
        composer.e(2058660585);
        l0_2 rowScope = l0_2.a;
        composer.e(1737632030);
        // This extra group wraps the loop, which is why the row closes with three N() before O()
        // instead of two.
        composer.e(-639002402);
        // Two equally weighted placeholder blocks side by side
        for (int index = 0; index < 2; index++) {
            // Each block is full width and 48 high, gets factor 1.0F through j0_2.a, padding 5
            // through k() (mask 2 defaults the second value), shape 4 and color factor 0.15F. Both
            // iterations build identical modifiers.
            BoxKt.Box(BackgroundKt.d(b1.e_2.a(PaddingKt.k(j0_2.a(rowScope, SizeKt.g(SizeKt.f(y0.h_2.a_5, 0.0F, 1, null), m2.i_2.l(48)), 1.0F, false, 2, null), m2.i_2.l(5), 0.0F, 2, null), a0.g_2.c(m2.i_2.l(4))), s1_2.q(h0_2.a.a(composer, h0_2.b).s(), 0.15F, 0.0F, 0.0F, 0.0F, 14, null), null, 2, null), composer, 0);
        }
        // Closes the loop group and the row's inner groups, then O(), then the row's two outer
        // groups.
        composer.N();
        composer.N();
        composer.N();
        composer.O();
        composer.N();
        composer.N();
        // The row is already closed, so these four entries go into the column. Each is called with
        // changed 0.
        ShimmerEntries.ShimmerEntry(composer, 0);
        ShimmerEntries.ShimmerEntry(composer, 0);
        ShimmerEntries.ShimmerEntry(composer, 0);
        ShimmerEntries.ShimmerEntry(composer, 0);
        // Closes the column in reverse order; R() runs afterwards only if G() holds.
        composer.N();
        composer.N();
        composer.O();
        composer.N();
        composer.N();
        if (l0.p_2.G()) {
            l0.p_2.R();
        }
    }
}
