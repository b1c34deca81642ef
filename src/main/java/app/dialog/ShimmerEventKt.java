/*
 * Holds two composable entry points that take no parameters. ShimmerEvent computes a colour from
 * the theme and hands a content lambda from ShimmerEventSingletons to le.b_2.a. InfoView forwards
 * to the private InfoViewBody, which wraps another lambda from the same holder in Fading with the
 * modifier and minAlpha left to their defaults. Each function registers a restart object that
 * calls its public entry point again.
 */
package app.dialog;

import e1.s1_2;

import j0.h0_2;

import l0.j2_2;
import l0.t2_2;

import mh.q_2;

import zg.b0_2;

public abstract class ShimmerEventKt {
    public static final void ShimmerEvent(l0.m_2 parentComposer, int changed) {
        l0.m_2 composer = parentComposer.o(169641000);
        // There are no parameters, so changed has no slots, and any non-zero bit forces full
        // composition.
        if (changed == 0 && composer.r()) {
            composer.z();
        } else {
            if (l0.p_2.G()) {
                l0.p_2.S(169641000, changed, -1, "com.solrelin.android.presentation.compose.custom.ShimmerEvent (ShimmerEvent.kt:23)");
            }
            // The computed shimmer colour is not used
            s1_2.q(h0_2.a.a(composer, h0_2.b).s(), 0.15f, 0.0f, 0.0f, 0.0f, 14, null);
            le.b_2.a(false, ShimmerEventSingletons.INSTANCE.m143getLambda2$app_release(), composer, 48, 1);
            if (l0.p_2.G()) {
                l0.p_2.R();
            }
        }
        t2_2 scope = composer.x();
        if (scope != null) {
            final class ShimmerEventRestart extends q_2 implements lh.p_2 {
                ShimmerEventRestart() {
                    super(2);
                }

                public final void invoke(l0.m_2 restartComposer, int ignored) {
                    ShimmerEvent(restartComposer, j2_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object restartComposer, Object ignored) {
                    invoke((l0.m_2) restartComposer, ((Number) ignored).intValue());
                    return b0_2.a;
                }
            }

            scope.a(new ShimmerEventRestart());
        }
    }

    private static final void InfoViewBody(l0.m_2 parentComposer, int changed) {
        l0.m_2 composer = parentComposer.o(897934862);
        if (changed == 0 && composer.r()) {
            composer.z();
        } else {
            if (l0.p_2.G()) {
                l0.p_2.S(897934862, changed, -1, "com.solrelin.android.presentation.compose.custom.InfoView (ShimmerEvent.kt:102)");
            }
            // defaults 3 makes Fading use its default modifier and a minAlpha of 0.1f, so the null
            // and 0.0f given here have no effect. 384 fills the content slot, so Fading does not
            // check content itself.
            FadingKt.Fading(null, 0.0f, ShimmerEventSingletons.INSTANCE.m144getLambda3$app_release(), composer, 384, 3);
            if (l0.p_2.G()) {
                l0.p_2.R();
            }
        }
        t2_2 scope = composer.x();
        if (scope != null) {
            final class InfoViewBodyRestart extends q_2 implements lh.p_2 {
                InfoViewBodyRestart() {
                    super(2);
                }

                public final void invoke(l0.m_2 restartComposer, int ignored) {
                    // The restart calls InfoView rather than InfoViewBody. InfoView only forwards,
                    // so both paths end in InfoViewBody.
                    InfoView(restartComposer, j2_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object restartComposer, Object ignored) {
                    invoke((l0.m_2) restartComposer, ((Number) ignored).intValue());
                    return b0_2.a;
                }
            }

            scope.a(new InfoViewBodyRestart());
        }
    }

    public static final void InfoView(l0.m_2 composer, int changed) {
        InfoViewBody(composer, changed);
    }
}
