/*
 * Composes a full placeholder item: an outer column, an inner column with a 512-high box, and,
 * inside the box, a bar passed through Fading. After the box, still inside the inner column, the
 * rows content from lambda1 is drawn through Fading. All three layouts use the same emit sequence
 * and are closed in reverse order: box first, then the inner column, then the outer column. A
 * single node reference read at the start supplies the factory and setters for all three.
 */
package app.dialog;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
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

import zg.b0_2;

/** Large placeholder card with a bar at its bottom end, followed by the rows placeholder. */
final class ShimmerItemContent extends q_2 implements p_2 {
    public static final ShimmerItemContent INSTANCE = new ShimmerItemContent();

    ShimmerItemContent() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((l0.m_2) composer, ((Number) changed).intValue());
        return b0_2.a;
    }

    public final void invoke(l0.m_2 composer, int changed) {
        // Skip rule: if changed & 0xb is 2 and composer.r() is true, z() runs and the body returns
        // before emitting anything.
        if ((changed & 0xb) == 2 && composer.r()) {
            composer.z();
            return;
        }
        if (l0.p_2.G()) {
            l0.p_2.S(1906079248, changed, -1, "com.solrelin.android.presentation.compose.custom.ComposableSingletons$ShimmerEventKt.lambda-2.<anonymous> (ShimmerEvent.kt:27)");
        }
        y0.b_2.a_2 alignment = y0.b_2.a;
        y0.b_2.b_3 outerAlignment = alignment.d();
        composer.e(-483455358);
        y0.h_2.a_2 companion = y0.h_2.a_5;
        w.b_2 arrangement = w.b_2.a;
        g0_2 outerPolicy = w.i_2.a(arrangement.e(), outerAlignment, composer, 48);
        composer.e(-1323940314);
        int outerKeyHash = l0.j_2.a(composer, 0);
        x_2 outerLocals = composer.C();
        t1.g_2.a_2 node = t1.g_2.q;
        lh.a_2 outerFactory = node.a();
        lh.q_2 outerContent = w_2.a(companion);
        // l0.j_2.c() is called before any node is emitted if u() is not an l0.f_2. This check
        // repeats for each layout.
        if (!(composer.u() instanceof l0.f_2)) {
            l0.j_2.c();
        }
        composer.q();
        // Creates the node when composer.l() is true; otherwise calls E().
        if (composer.l()) {
            composer.s(outerFactory);
        } else {
            composer.E();
        }
        l0.m_2 outerUpdater = a4_2.a(composer);
        a4_2.b(outerUpdater, outerPolicy, node.c());
        a4_2.b(outerUpdater, outerLocals, node.e());
        p_2 outerSetKeyHash = node.b();
        // The key hash is rewritten only on l() or when f() no longer equals outerKeyHash.
        if (outerUpdater.l() || !o_2.b(outerUpdater.f(), outerKeyHash)) {
            outerUpdater.H(outerKeyHash);
            outerUpdater.y(outerKeyHash, outerSetKeyHash);
        }
        outerContent.r(v2_2.a(v2_2.b(composer)), composer, 0);
        composer.e(2058660585);
        w.k_2 outerScope = w.k_2.a;
        composer.e(1397263110);
        // Mask 7 (binary 0111) defaults the first three padding values, so only the fourth, 8,
        // applies.
        y0.h_2 innerModifier = PaddingKt.m(companion, 0.0F, 0.0F, 0.0F, m2.i_2.l(8), 7, null);
        w.b_2.e_2 innerArrangement = arrangement.l(m2.i_2.l(0));
        y0.b_2.b_3 innerAlignment = alignment.d();
        composer.e(-483455358);
        g0_2 innerPolicy = w.i_2.a(innerArrangement, innerAlignment, composer, 54);
        composer.e(-1323940314);
        int innerKeyHash = l0.j_2.a(composer, 0);
        x_2 innerLocals = composer.C();
        lh.a_2 innerFactory = node.a();
        lh.q_2 innerContent = w_2.a(innerModifier);
        if (!(composer.u() instanceof l0.f_2)) {
            l0.j_2.c();
        }
        composer.q();
        if (composer.l()) {
            composer.s(innerFactory);
        } else {
            composer.E();
        }
        l0.m_2 innerUpdater = a4_2.a(composer);
        a4_2.b(innerUpdater, innerPolicy, node.c());
        a4_2.b(innerUpdater, innerLocals, node.e());
        p_2 innerSetKeyHash = node.b();
        if (innerUpdater.l() || !o_2.b(innerUpdater.f(), innerKeyHash)) {
            innerUpdater.H(innerKeyHash);
            innerUpdater.y(innerKeyHash, innerSetKeyHash);
        }
        innerContent.r(v2_2.a(v2_2.b(composer)), composer, 0);
        composer.e(2058660585);
        composer.e(1127821564);
        // The box is full width (mask 1 defaults the fraction), 512 is passed to g(), and the
        // color uses the same 0.15F factor as the other placeholders.
        y0.h_2 boxModifier = BackgroundKt.d(SizeKt.g(SizeKt.f(companion, 0.0F, 1, null), m2.i_2.l(512)), s1_2.q(h0_2.a.a(composer, h0_2.b).s(), 0.15F, 0.0F, 0.0F, 0.0F, 14, null), null, 2, null);
        composer.e(733328855);
        // The box policy gets alignment i() and false; the bar is positioned separately through
        // boxScope.b with alignment b().
        g0_2 boxPolicy = BoxKt.rememberBoxMeasurePolicy(alignment.i(), false, composer, 0);
        composer.e(-1323940314);
        int boxKeyHash = l0.j_2.a(composer, 0);
        x_2 boxLocals = composer.C();
        lh.a_2 boxFactory = node.a();
        lh.q_2 boxContent = w_2.a(boxModifier);
        if (!(composer.u() instanceof l0.f_2)) {
            l0.j_2.c();
        }
        composer.q();
        if (composer.l()) {
            composer.s(boxFactory);
        } else {
            composer.E();
        }
        l0.m_2 boxUpdater = a4_2.a(composer);
        a4_2.b(boxUpdater, boxPolicy, node.c());
        a4_2.b(boxUpdater, boxLocals, node.e());
        p_2 boxSetKeyHash = node.b();
        if (boxUpdater.l() || !o_2.b(boxUpdater.f(), boxKeyHash)) {
            boxUpdater.H(boxKeyHash);
            boxUpdater.y(boxKeyHash, boxSetKeyHash);
        }
        boxContent.r(v2_2.a(v2_2.b(composer)), composer, 0);
        composer.e(2058660585);
        w.e_2 boxScope = BoxScopeInstance.INSTANCE;
        composer.e(-446349438);
        // Mask 2 (binary 10) defaults the 0.0F argument while keeping the aligned modifier. The
        // bar is wrapped by t0.c_2.b under key -691393206, and a new ShimmerBarContent is built
        // with this boxScope on every run.
        Fading.Fading(boxScope.b(companion, alignment.b()), 0.0F, t0.c_2.b(composer, -691393206, true, new ShimmerBarContent(boxScope)), composer, 384, 2);
        // These five calls close the box, so the next Fading goes into the inner column after the
        // card.
        composer.N();
        composer.N();
        composer.O();
        composer.N();
        composer.N();
        // Mask 3 defaults both the modifier and the float, so the null and 0.0F passed here are
        // not used. Class initialization of ShimmerEventSingletons runs all three field
        // initializers before this getter returns.
        Fading.Fading(null, 0.0F, ShimmerEventSingletons.INSTANCE.m142getLambda1$app_release(), composer, 384, 3);
        // Closes the inner column and then the outer column, each with the same five-call pattern
        // as the box.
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
