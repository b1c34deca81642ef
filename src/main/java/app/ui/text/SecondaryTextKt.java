/*
 * Composable that draws the given text, filling in a default modifier, color or font weight for
 * each argument whose bit is set in defaults. SecondaryText folds a per-argument value into
 * resolvedChanged and skips all work when the 1170 check holds and r() returns true. Otherwise it
 * draws the text only when it is non-null and l_2.t returns false. Content captures the resolved
 * values, so the restart scope from x() can call SecondaryText again.
 */
package app.ui.text;

import e1.s1_2;

import e2.q_2;

import fk.l_2;

import j0.h0_2;
import j0.j1_2;

import k2.u_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import l0.j2_2;
import l0.m_2;
import l0.p_2;
import l0.t2_2;

import y0.h_2;

public abstract class SecondaryTextKt {

    public static final void SecondaryText(final h_2 modifier, final String text, final long color, final q_2 fontWeight, m_2 composer, final int changed, final int defaults) {
        int resolvedChanged;
        int resolvedDefaults;
        h_2 resolvedModifier;
        long resolvedColor;
        q_2 resolvedFontWeight;
        final h_2 modifierValue;
        final long colorValue;
        final q_2 fontWeightValue;
        final int i;
        m_2 $composer = composer.o(-147155522);
        int i2 = 6;
        // changed gives each argument a three-bit slot: modifier uses bits 1–3 (mask 14), text 4–6
        // (112), color 7–9 (896) and fontWeight 10–12 (7168). A slot the caller already set is
        // kept. Otherwise 4, 32, 256 or 2048 is ORed in when Q or i returns true, and 2, 16, 128
        // or 1024 when it returns false.
        if ((defaults & 1) != 0) {
            resolvedChanged = changed | 6;
        } else if ((changed & 14) == 0) {
            if ($composer.Q(modifier)) {
                i = 4;
            } else {
                i = 2;
            }
            resolvedChanged = changed | i;
        } else {
            resolvedChanged = changed;
        }
        if ((defaults & 2) != 0) {
            resolvedChanged |= 48;
        } else if ((changed & 112) == 0) {
            if ($composer.Q(text)) {
                i2 = 32;
            } else {
                i2 = 16;
            }
            resolvedChanged |= i2;
        }
        if ((changed & 896) == 0) {
            // With defaults bit 4, the color argument is replaced below, so its slot gets 128
            // without calling i.
            if (((defaults & 4) == 0) && $composer.i(color)) {
                resolvedChanged |= 256;
            } else {
                resolvedChanged |= 128;
            }
        }
        if ((defaults & 8) != 0) {
            resolvedChanged |= 3072;
        } else if ((changed & 7168) == 0) {
            if ($composer.Q(fontWeight)) {
                resolvedDefaults = 2048;
            } else {
                resolvedDefaults = 1024;
            }
            resolvedChanged |= resolvedDefaults;
        }
        // 5851 keeps bit 0 and the two low bits of every slot, and 1170 is 2|16|128|1024. Work is
        // skipped only when every slot took its second value and bit 0 is clear. For example, Q
        // false, Q false, i false and Q false give 1170.
        if ((resolvedChanged & 5851) != 1170 || !$composer.r()) {
            $composer.n();
            if ((changed & 1) == 0 || $composer.D()) {
                if ((defaults & 1) != 0) {
                    resolvedModifier = h_2.a_5;
                } else {
                    resolvedModifier = modifier;
                }
                if ((defaults & 4) != 0) {
                    resolvedColor = s1_2.q(h0_2.a.a($composer, h0_2.b).t(), 0.54f, 0.0f, 0.0f, 0.0f, 14, null);
                    // -897 is ~896. The color slot is cleared because the value drawn is now the
                    // computed default, not the argument.
                    resolvedChanged &= -897;
                } else {
                    resolvedColor = color;
                }
                if ((defaults & 8) != 0) {
                    resolvedFontWeight = null;
                } else {
                    resolvedFontWeight = fontWeight;
                }
            } else {
                $composer.z();
                if ((defaults & 4) != 0) {
                    resolvedChanged &= -897;
                }
                resolvedModifier = modifier;
                resolvedColor = color;
                resolvedFontWeight = fontWeight;
            }
            $composer.P();
            if (p_2.G()) {
                p_2.S(-147155522, resolvedChanged, -1, "com.solrelin.android.presentation.compose.text.SecondaryText (SecondaryText.kt:11)");
            }
            if (text != null && (!l_2.t(text))) {
                // The slots are moved into the callee's argument order. Text goes from bits 4–6 to
                // 1–3 and modifier from 1–3 to 4–6. Color stays at 7–9, and fontWeight shifts from
                // 10–12 to 16–18 (7168 << 6 = 458752), matching its sixth position.
                j1_2.b(text, resolvedModifier, resolvedColor, 0L, null, resolvedFontWeight, null, 0L, null, null, 0L, u_2.a.b(), false, 1, 0, null, h0_2.a.c($composer, h0_2.b).b(), $composer, (resolvedChanged >> 3) & 14 | (resolvedChanged << 3) & 112 | resolvedChanged & 896 | (resolvedChanged << 6) & 458752, 3120, 55256);
            }
            if (p_2.G()) {
                p_2.R();
            }
        } else {
            $composer.z();
            resolvedModifier = modifier;
            resolvedColor = color;
            resolvedFontWeight = fontWeight;
        }
        t2_2 endRestartGroup = $composer.x();
        if (endRestartGroup != null) {
            modifierValue = resolvedModifier;
            colorValue = resolvedColor;
            fontWeightValue = resolvedFontWeight;
            // The original changed and defaults are captured with the resolved values, so a
            // restart repeats the same default handling.
            endRestartGroup.a(new Content(modifierValue, text, colorValue, fontWeightValue, changed, defaults));
        }
    }

    private static final class Content extends Lambda implements Function2 {

        private final h_2 modifier;
        private final String text;
        private final long color;
        private final q_2 fontWeight;
        private final int changed;
        private final int defaults;

        public Content(h_2 modifier, String text, long color, q_2 fontWeight, int changed, int defaults) {
            super(2);
            this.modifier = modifier;
            this.text = text;
            this.color = color;
            this.fontWeight = fontWeight;
            this.changed = changed;
            this.defaults = defaults;
        }

        public final void content(m_2 composer, int i) {
            // Bit 0 is ORed into changed before j2_2.a, so in the next call the default block runs
            // only when D() returns true.
            SecondaryTextKt.SecondaryText(modifier, text, color, fontWeight, composer, j2_2.a((changed | 1)), defaults);
        }

        @Override
        public Object invoke(Object o1, Object o2) {
            content((m_2) o1, ((Number) o2).intValue());
            return Unit.INSTANCE;
        }
    }
}
