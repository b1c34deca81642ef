/*
 * Shows caller content inside a single-child layout whose modifier follows a float that animates
 * back and forth between 1.0 and minAlpha without end. Fading first folds the changed and defaults
 * masks into dirty. It then either skips, or resolves the defaults (the modifier to y0.h_2.a_5,
 * minAlpha to 0.1f), builds the animated state, emits the node and invokes content inside it.
 * Last, it registers a restart object that calls Fading again with the same arguments.
 */
package app.dialog;

import l0.a4_2;
import l0.j2_2;
import l0.t2_2;
import l0.v2_2;
import l0.v3_2;
import l0.x_2;

import lh.p_2;
import lh.q_2;

import mh.o_2;

import r1.g0_2;
import r1.w_2;

import s.n0_2;
import s.o0_2;
import s.p0_2;
import s.z0_2;

import zg.b0_2;

public abstract class FadingKt {
    public static final void Fading(y0.h_2 modifier, float minAlpha, p_2 content, l0.m_2 parentComposer, int changed, int defaults) {
        y0.h_2 resolvedModifier;
        int dirty;
        o_2.g(content, "content");
        l0.m_2 composer = parentComposer.o(735820091);
        // Each parameter owns three bits of changed and dirty: the modifier bits 1-3 (mask 14),
        // minAlpha bits 4-6 (112) and content bits 7-9 (896). A set defaults bit writes a fixed
        // code: 6, 48 or 384. Otherwise an empty slot gets 4 or 2, 32 or 16, or 256 or 128, from
        // the composer check.
        int defaultModifierFlag = defaults & 1;
        if (defaultModifierFlag != 0) {
            dirty = changed | 6;
            resolvedModifier = modifier;
        } else if ((changed & 14) == 0) {
            resolvedModifier = modifier;
            dirty = (composer.Q(resolvedModifier) ? 4 : 2) | changed;
        } else {
            resolvedModifier = modifier;
            dirty = changed;
        }
        int defaultAlphaFlag = defaults & 2;
        if (defaultAlphaFlag != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composer.g(minAlpha) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composer.k(content) ? 256 : 128;
        }
        // 731 keeps bit 0 and the bits worth 2, 8, 16, 64, 128 and 512, and 146 is 2+16+128.
        // Example from InfoView: changed is 384 and defaults is 3, so dirty is 384|6|48 = 438.
        // Then 438 & 731 = 146, and composer.r() alone decides.
        if ((dirty & 731) == 146 && composer.r()) {
            composer.z();
        } else {
            if (defaultModifierFlag != 0) {
                resolvedModifier = y0.h_2.a_5;
            }
            if (defaultAlphaFlag != 0) {
                minAlpha = 0.1f;
            }
            if (l0.p_2.G()) {
                l0.p_2.S(735820091, dirty, -1, "com.solrelin.android.presentation.compose.custom.Fading (Fading.kt:14)");
            }
            // Endlessly repeating alpha animation between 1 and minAlpha, reversing direction each cycle
            v3_2 alphaState = p0_2.a(p0_2.c("", composer, 6, 0), 1.0f, minAlpha, s.k_2.d(s.k_2.i(1000, 0, null, 6, null), z0_2.Reverse, 0L, 4, null), "", composer, o0_2.f | 24624 | ((dirty << 3) & 896) | (n0_2.d << 9), 0);
            y0.h_2 fadingModifier = b1.a_2.a(resolvedModifier, fadeAlpha(alphaState));
            composer.e(733328855);
            g0_2 measurePolicy = androidx.compose.foundation.layout.d_2.g(y0.b_2.a.i(), false, composer, 0);
            composer.e(-1323940314);
            int compositeHash = l0.j_2.a(composer, 0);
            x_2 localMap = composer.C();
            t1.g_2.a_2 nodeFactory = t1.g_2.q;
            lh.a_2 constructor = nodeFactory.a();
            q_2 boxContent = w_2.a(fadingModifier);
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
            p_2 setHash = nodeFactory.b();
            if (updater.l() || !o_2.b(updater.f(), compositeHash)) {
                updater.H(compositeHash);
                updater.y(compositeHash, setHash);
            }
            boxContent.r(v2_2.a(v2_2.b(composer)), composer, 0);
            composer.e(2058660585);
            androidx.compose.foundation.layout.f_2 boxScope = androidx.compose.foundation.layout.f_2.a;
            composer.e(514815809);
            // (dirty >> 6) & 14 shifts content's bits 7-9 down into bits 1-3. With dirty 438, this
            // passes 6.
            content.invoke(composer, (dirty >> 6) & 14);
            // These four N calls and one O close, in reverse order, the four e calls and the
            // single q call opened above. Keep the counts matched when editing the body.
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
            // minAlpha and resolvedModifier may be reassigned above. A Java local class can
            // capture only effectively final locals, so these copies carry the values into the
            // restart.
            final y0.h_2 restartModifier = resolvedModifier;
            final float restartAlpha = minAlpha;
            final class FadingRestart extends mh.q_2 implements p_2 {
                FadingRestart() {
                    super(2);
                }

                public final void invoke(l0.m_2 restartComposer, int ignored) {
                    // Passes the original changed (with bit 0 set before j2_2.a) and the original
                    // defaults, so a defaulted parameter is resolved again on restart.
                    Fading(restartModifier, restartAlpha, content, restartComposer, j2_2.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object restartComposer, Object ignored) {
                    invoke((l0.m_2) restartComposer, ((Number) ignored).intValue());
                    return b0_2.a;
                }
            }

            scope.a(new FadingRestart());
        }
    }

    private static final float fadeAlpha(v3_2 alphaState) {
        return ((Number) alphaState.getValue_2()).floatValue();
    }
}
