/*
 * Caches two composable lambdas built once by t0.c_2.c. The first fills a button scope with an
 * icon from R.drawable.bolt followed by the upgrade title text, both coloured with one value from
 * le.a_2.i. The second calls UpgradeToPromoterKt.UpgradeToPromoter with a click listener whose
 * body is empty. Only the first has a getter on the shared instance.
 */
package app.dialog;

import com.solrelin.android.R;

import e1.t1_2;

import j0.h0_2;
import j0.j1_2;

import m2.y_2;

import mh.o_2;

import lh.p_2;
import lh.q_2;

import t.v_2;

import w.k0_2;

import zg.b0_2;

public final class UpgradeToPromoterSingletons {
    public static final UpgradeToPromoterSingletons instance = new UpgradeToPromoterSingletons();
    public static q_2 upgradeButtonContent = t0.c_2.c(1956706924, false, UpgradeButtonContent.INSTANCE);
    public static p_2 upgradeButtonPreviewContent = t0.c_2.c(-1883789153, false, UpgradeButtonPreviewContent.INSTANCE);

    public final q_2 getUpgradeButtonContent() {
        return upgradeButtonContent;
    }

    static final class UpgradeButtonContent extends mh.q_2 implements q_2 {
        public static final UpgradeButtonContent INSTANCE = new UpgradeButtonContent();

        UpgradeButtonContent() {
            super(3);
        }

        public final void invoke(k0_2 buttonScope, l0.m_2 composer, int changed) {
            o_2.g(buttonScope, "$this$Button");
            // 81 keeps bits 0, 4 and 6, and a skip needs exactly 16 among them. So a changed of 16
            // can skip, while 17 or 80 cannot.
            if ((changed & 81) == 16 && composer.r()) {
                composer.z();
                return;
            }
            if (l0.p_2.G()) {
                l0.p_2.S(1956706924, changed, -1, "com.solrelin.android.presentation.compose.custom.ComposableSingletons$UpgradeToPromoterKt.lambda-1.<anonymous> (UpgradeToPromoter.kt:88)");
            }
            // contentColor is computed once and used both for the icon, through t1_2.a_2.b, and as
            // the text colour, so the two always match.
            long contentColor = le.a_2.i(h0_2.a.a(composer, h0_2.b), composer, 0);
            v_2.a(w1.c_2.d(R.drawable.bolt, composer, 0), "Bolt", null, null, null, 0.0f, t1_2.a_2.b(t1_2.b, contentColor, 0, 2, null), composer, 56, 60);
            // The title is read from a string resource on every run of this body, not stored in a
            // field.
            String title = w1.f_2.a(R.string.upgrade_to_promoter_title, composer, 0);
            j1_2.b(title, null, contentColor, y_2.f(16), null, e2.q_2.b.a(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
            if (l0.p_2.G()) {
                l0.p_2.R();
            }
        }

        @Override
        public Object r(Object buttonScope, Object composer, Object changed) {
            invoke((k0_2) buttonScope, (l0.m_2) composer, ((Number) changed).intValue());
            return b0_2.a;
        }
    }

    static final class UpgradeButtonPreviewContent extends mh.q_2 implements p_2 {
        public static final UpgradeButtonPreviewContent INSTANCE = new UpgradeButtonPreviewContent();

        UpgradeButtonPreviewContent() {
            super(2);
        }

        public final void invoke(l0.m_2 composer, int changed) {
            if ((changed & 11) == 2 && composer.r()) {
                composer.z();
                return;
            }
            if (l0.p_2.G()) {
                l0.p_2.S(-1883789153, changed, -1, "com.solrelin.android.presentation.compose.custom.ComposableSingletons$UpgradeToPromoterKt.lambda-2.<anonymous> (UpgradeToPromoter.kt:113)");
            }
            // Passes 6 as changed. EmptyClickListener's invoke has an empty body, so a click here
            // triggers no action.
            UpgradeToPromoterKt.UpgradeToPromoter(EmptyClickListener.INSTANCE, composer, 6);
            if (l0.p_2.G()) {
                l0.p_2.R();
            }
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            invoke((l0.m_2) composer, ((Number) changed).intValue());
            return b0_2.a;
        }

        /**
         * A zero-argument function singleton. Its c() bridge runs the empty invoke and returns
         * b0_2.a.
         */
        static final class EmptyClickListener extends mh.q_2 implements lh.a_2 {
            public static final EmptyClickListener INSTANCE = new EmptyClickListener();

            EmptyClickListener() {
                super(0);
            }

            public final void invoke() {
            }

            @Override
            public Object c() {
                invoke();
                return b0_2.a;
            }
        }
    }
}
