/*
 * Draws one horizontal placeholder: a 32 by 32 box, then a column of two bars, all filled with a
 * single color taken from h0_2. The typed invoke first emits a row layout node and puts the square
 * box in it. It then emits a nested column node holding both bars, and closes every opened group
 * in reverse order. ShimmerEventSingletons wraps INSTANCE as lambda3 under the key 422534102,
 * which is the same key this body passes to S().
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
import w.l0_2;

import zg.b0_2;

/** Row with a round avatar placeholder next to two text line placeholders. */
final class ShimmerAvatarContent extends q_2 implements p_2 {
    /**
     * Shared instance. The class has no fields, so the same object can be reused on every call.
     */
    public static final ShimmerAvatarContent INSTANCE = new ShimmerAvatarContent();

    ShimmerAvatarContent() {
        super(2);
    }

    /**
     * Bridges the untyped two-argument call to the typed overload. composer must be an l0.m_2 and
     * changed a Number, or the casts throw ClassCastException. The result is always b0_2.a.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((l0.m_2) composer, ((Number) changed).intValue());
        return b0_2.a;
    }

    public final void invoke(l0.m_2 composer, int changed) {
        // Skip check: with changed = 2, 2 & 0xb = 2, so if composer.r() is also true, z() runs and
        // nothing is emitted. With changed = 3, 3 & 0xb = 3, so the body always runs.
        if ((changed & 0xb) == 2 && composer.r()) {
            composer.z();
            return;
        }
        // S() runs only when G() is true, and the R() at the end is guarded by the same test, so
        // the two stay paired.
        if (l0.p_2.G()) {
            l0.p_2.S(422534102, changed, -1, "com.solrelin.android.presentation.compose.custom.ComposableSingletons$ShimmerEventKt.lambda-3.<anonymous> (ShimmerEvent.kt:103)");
        }
        y0.h_2.a_2 companion = y0.h_2.a_5;
        // spacing is reused for the row's first padding value, the avatar's shape and the column's
        // padding, so changing it moves all three.
        float spacing = 16;
        // Mask 12 (binary 1100) marks the third and fourth arguments as defaulted, so only 16 and
        // 12 take effect.
        y0.h_2 rowModifier = PaddingKt.m(companion, m2.i_2.l(spacing), m2.i_2.l(12), 0.0F, 0.0F, 12, null);
        composer.e(693286680);
        w.b_2 arrangement = w.b_2.a;
        w.b_2.d_2 horizontalArrangement = arrangement.d();
        y0.b_2.a_2 alignment = y0.b_2.a;
        g0_2 rowPolicy = i0_2.a(horizontalArrangement, alignment.h(), composer, 0);
        composer.e(-1323940314);
        int rowKeyHash = l0.j_2.a(composer, 0);
        x_2 rowLocals = composer.C();
        t1.g_2.a_2 node = t1.g_2.q;
        lh.a_2 rowFactory = node.a();
        lh.q_2 rowContent = w_2.a(rowModifier);
        // Before the row node is emitted, l0.j_2.c() is called if u() is not an l0.f_2.
        if (!(composer.u() instanceof l0.f_2)) {
            l0.j_2.c();
        }
        composer.q();
        // When composer.l() is true, a node is created from rowFactory; otherwise E() is called
        // instead.
        if (composer.l()) {
            composer.s(rowFactory);
        } else {
            composer.E();
        }
        l0.m_2 rowUpdater = a4_2.a(composer);
        a4_2.b(rowUpdater, rowPolicy, node.c());
        a4_2.b(rowUpdater, rowLocals, node.e());
        p_2 rowSetKeyHash = node.b();
        // The key hash is written only when the updater reports l() or its stored f() differs from
        // rowKeyHash, so an unchanged key causes no write.
        if (rowUpdater.l() || !o_2.b(rowUpdater.f(), rowKeyHash)) {
            rowUpdater.H(rowKeyHash);
            rowUpdater.y(rowKeyHash, rowSetKeyHash);
        }
        rowContent.r(v2_2.a(v2_2.b(composer)), composer, 0);
        composer.e(2058660585);
        l0_2 rowScope = l0_2.a;
        composer.e(-429302214);
        // One color is computed here and shared by the avatar and both bars. Mask 14 (binary 1110)
        // keeps only 0.15F and defaults the other three values.
        long placeholderColor = s1_2.q(h0_2.a.a(composer, h0_2.b).s(), 0.15F, 0.0F, 0.0F, 0.0F, 14, null);
        float avatarSize = 32;
        // The avatar gets 32 in both size calls, so the box is square, and spacing (16) is passed
        // to a0.g_2.c for its shape.
        BoxKt.Box(BackgroundKt.d(b1.e_2.a(SizeKt.g(SizeKt.n(companion, m2.i_2.l(avatarSize)), m2.i_2.l(avatarSize)), a0.g_2.c(m2.i_2.l(spacing))), placeholderColor, null, 2, null), composer, 0);
        // Mask 14 keeps only the first padding value, 16.
        y0.h_2 columnModifier = PaddingKt.m(companion, m2.i_2.l(spacing), 0.0F, 0.0F, 0.0F, 14, null);
        composer.e(-483455358);
        g0_2 columnPolicy = w.i_2.a(arrangement.e(), alignment.g(), composer, 0);
        composer.e(-1323940314);
        int columnKeyHash = l0.j_2.a(composer, 0);
        x_2 columnLocals = composer.C();
        lh.a_2 columnFactory = node.a();
        lh.q_2 columnContent = w_2.a(columnModifier);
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
        a4_2.b(columnUpdater, columnPolicy, node.c());
        a4_2.b(columnUpdater, columnLocals, node.e());
        p_2 columnSetKeyHash = node.b();
        if (columnUpdater.l() || !o_2.b(columnUpdater.f(), columnKeyHash)) {
            columnUpdater.H(columnKeyHash);
            columnUpdater.y(columnKeyHash, columnSetKeyHash);
        }
        columnContent.r(v2_2.a(v2_2.b(composer)), composer, 0);
        composer.e(2058660585);
        w.k_2 columnScope = w.k_2.a;
        composer.e(1642115120);
        // The first bar is 128 by 20, with shape value 4.
        y0.h_2 titleModifier = SizeKt.g(SizeKt.n(companion, m2.i_2.l(128)), m2.i_2.l(20));
        float cornerRadius = 4;
        BoxKt.Box(BackgroundKt.d(b1.e_2.a(titleModifier, a0.g_2.c(m2.i_2.l(cornerRadius))), placeholderColor, null, 2, null), composer, 0);
        // The second bar is 168 by 14. Mask 5 (binary 0101) keeps the second and fourth padding
        // values, 6 and 8, and defaults the rest.
        BoxKt.Box(BackgroundKt.d(b1.e_2.a(SizeKt.g(PaddingKt.m(SizeKt.n(companion, m2.i_2.l(168)), 0.0F, m2.i_2.l(6), 0.0F, m2.i_2.l(8), 5, null), m2.i_2.l(14)), a0.g_2.c(m2.i_2.l(cornerRadius))), placeholderColor, null, 2, null), composer, 0);
        // The closing calls mirror the openings in reverse: first the column's N, N, O, N, N, then
        // the row's. Each layout opened four e() groups and one q(), so adding a group means
        // changing both ends.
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
}
