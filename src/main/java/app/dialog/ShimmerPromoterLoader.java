/*
 * Renders the loading placeholder: a single column holding a Fading wrapper around the promoter
 * content from ShimmerPromoterComposables, followed by ShimmerEventList. The column node is set up
 * with the same call sequence ShimmerPromoterContent uses, and the calls opened before the
 * children are closed after them in reverse order. It reads the shared content lambda from its
 * getter at render time.
 */
package app.dialog;

import l0.a4_2;
import l0.v2_2;
import l0.x_2;

import lh.p_2;

import mh.Intrinsics;
import mh.q_2;

import r1.g0_2;
import r1.w_2;

import zg.Unit;

final class ShimmerPromoterLoader extends q_2 implements p_2 {
    public static final ShimmerPromoterLoader Instance = new ShimmerPromoterLoader();

    ShimmerPromoterLoader() {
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
            l0.p_2.S(-89338144, changed, -1, "com.example.android.presentation.compose.custom.ComposableSingletons$ShimmerPromoterKt.lambda-2.<anonymous> (ShimmerPromoter.kt:26)");
        }

        y0.b_2.b_3 horizontalAlignment = y0.b_2.a.d();
        composer.e(-483455358);
        y0.h_2.a_2 modifier = y0.h_2.a_5;
        g0_2 measurePolicy = w.i_2.a(w.b_2.a.e(), horizontalAlignment, composer, 48);
        composer.e(-1323940314);
        int keyHash = l0.j_2.a(composer, 0);
        x_2 compositionLocalMap = composer.C();
        t1.g_2.a_2 composeUiNode = t1.g_2.q;
        lh.a_2 factory = composeUiNode.a();
        lh.q_2 materializer = w_2.a(modifier);
        if (!(composer.u() instanceof l0.f_2)) {
            l0.j_2.c();
        }
        composer.q();
        if (composer.l()) {
            composer.s(factory);
        } else {
            composer.E();
        }
        l0.m_2 updater = a4_2.a(composer);
        a4_2.b(updater, measurePolicy, composeUiNode.c());
        a4_2.b(updater, compositionLocalMap, composeUiNode.e());
        p_2 setKeyHash = composeUiNode.b();
        // The hash is written only when l() is true or f() differs from keyHash.
        if (updater.l() || !Intrinsics.b(updater.f(), keyHash)) {
            updater.H(keyHash);
            updater.y(keyHash, setKeyHash);
        }
        materializer.r(v2_2.a(v2_2.b(composer)), composer, 0);
        composer.e(2058660585);
        w.k_2 columnScope = w.k_2.a;
        composer.e(-1120480426);
        // Mask 3 (binary 11) leaves the first two positions, null and 0.0f, as the ones not
        // supplied.
        FadingKt.Fading(null, 0.0f, ShimmerPromoterComposables.Instance.getPromoterContent(), composer, 384, 3);
        // Emitted after the faded content inside the same column, so it comes second.
        ShimmerRowEventKt.ShimmerEventList(1, 8, composer, 54, 0);
        // Five closers unwind, innermost first, the four e calls and one q call made above.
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
        return Unit.a;
    }
}
