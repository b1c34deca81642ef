/*
 * Draws one EventListItem as a clickable card inside AppTheme. RowEvent merges $changed into
 * $dirty and, when its body runs, hands AppTheme a RowEventContent lambda. That lambda reads the
 * theme colors, keeps an OnRowClick across runs and builds the card. The card's body is
 * CardContent: a row holding a box with the flyer image, then a column with the title, the
 * subtitle and an optional extra line. OnRowClick forwards its stored data to the caller's
 * onClick, and a restart callback re-enters RowEvent with the original arguments.
 */
package app.ui2;

import androidx.compose.foundation.layout.j_2;

import app.model.EventListItem;
import app.ui.text.SecondaryTextKt;
import app.ui.text.TitleTextKt;
import app.ui.theme.ThemeKt;

import b1.e_2;

import com.solrelin.android.R;

import e1.s1_2;

import j0.h0_2;

import l0.a4_2;
import l0.f_2;
import l0.j2_2;
import l0.m_2;
import l0.p_2;
import l0.t2_2;
import l0.v2_2;
import l0.x_2;

import lh.l_2;

import m2.i_2;

import mh.o_2;
import mh.q_2;

import r1.g0_2;
import r1.w_2;

import t1.g_2;

import w.i0_2;
import w.l0_2;

import y0.h_2;

import zg.b0_2;

/**
 * Row showing a single event that can be tapped.
 */
public abstract class RowEventKt {
    public static final void RowEvent(final EventListItem data, final l_2 onClick, m_2 $composer, final int $changed) {
        o_2.g(data, "data");
        o_2.g(onClick, "onClick");
        $composer = $composer.o(1817615540);
        int $dirty = $changed;
        // data's slot is masked by 14 and onClick's by 112. An empty slot is set to 4 or 2 from
        // $composer.Q(data), or to 32 or 16 from $composer.k(onClick), and a nonzero slot is kept
        // as passed.
        if (($changed & 14) == 0) {
            $dirty = (($composer.Q(data) ? 4 : 2) | $changed);
        }
        if (($changed & 112) == 0) {
            $dirty |= ($composer.k(onClick) ? 32 : 16);
        }
        // Mask 91 keeps bits 0, 1, 3, 4 and 6. Only data = 2 with onClick = 16 (2 + 16 = 18),
        // together with $composer.r() true, reaches the else branch. For example, 4|16 masks to 16
        // and runs the body.
        if (($dirty & 91) != 18 || !$composer.r()) {
            if (p_2.G()) {
                p_2.S(1817615540, $dirty, -1, "com.solrelin.android.presentation.compose.RowEvent (RowEvent.kt:31)");
            }

            final class RowEventContent extends q_2 implements lh.p_2 {
                RowEventContent() {
                    super(2);
                }

                public final void invoke(m_2 $composer, int $changed) {
                    // This lambda applies mask 11 (bits 0, 1 and 3) to its own $changed and
                    // compares the result with 2.
                    if (($changed & 11) != 2 || !$composer.r()) {
                        if (p_2.G()) {
                            p_2.S(221442716, $changed, -1, "com.solrelin.android.presentation.compose.RowEvent.<anonymous> (RowEvent.kt:36)");
                        }

                        // Only primaryColor comes from the theme. secondaryColor is that value
                        // passed through s1_2.q with 0.54f and is used below only for the extra
                        // info line.
                        long primaryColor = h0_2.a.a($composer, h0_2.b).t();
                        long secondaryColor = s1_2.q(primaryColor, 0.54f, 0.0f, 0.0f, 0.0f, 14, null);
                        h_2 cardModifier = j_2.j(androidx.compose.foundation.layout.m_2.f(h_2.a_5, 0.0f, 1, null), i_2.l((float) 8), i_2.l((float) 4));
                        $composer.e(511388516);
                        // The non-short-circuit | runs both Q checks every time, so each argument
                        // is checked even when the first already reports true.
                        boolean invalid$iv$iv = $composer.Q(onClick) | $composer.Q(data);
                        Object it$iv$iv = $composer.f();
                        // A new OnRowClick is built and stored only when either check reports true
                        // or the cached slot holds m_2.a.a(). Otherwise the object read by f() is
                        // reused, so the card keeps receiving the same callback instance.
                        if (invalid$iv$iv || it$iv$iv == m_2.a.a()) {
                            it$iv$iv = new OnRowClick(onClick, data);
                            $composer.H(it$iv$iv);
                        }
                        $composer.N();
                        // A fresh CardContent is created on each run of this lambda, capturing
                        // data and the two colors computed just above. The card's first argument
                        // is the cached click object.
                        j0.l_2.a((lh.a_2) it$iv$iv, cardModifier, false, null, null, null, null, null, t0.c_2.b($composer, -2037164207, true, new CardContent(data, primaryColor, secondaryColor)), $composer, 100663344, 252);
                        if (p_2.G()) {
                            p_2.R();
                        }
                        return;
                    }
                    $composer.z();
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((m_2) p1, ((Number) p2).intValue());
                    return b0_2.a;
                }
            }

            // AppTheme receives false and the RowEventContent lambda, so the colors read inside
            // the lambda come from the theme set up here.
            ThemeKt.AppTheme(false, t0.c_2.b($composer, 221442716, true, new RowEventContent()), $composer, 48, 1);
            if (p_2.G()) {
                p_2.R();
            }
        }
        else {
            $composer.z();
        }
        // When x() returns non-null, RowEventRestart is registered to call RowEvent again with the
        // same data and onClick, and with $changed | 1 passed through j2_2.a.
        t2_2 endRestartGroup$iv = $composer.x();
        if (endRestartGroup$iv != null) {
            final class RowEventRestart extends q_2 implements lh.p_2 {
                RowEventRestart() {
                    super(2);
                }

                public final void recompose(m_2 composer, int $force) {
                    RowEventKt.RowEvent(data, onClick, composer, j2_2.a($changed | 1));
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    recompose((m_2) p1, ((Number) p2).intValue());
                    return b0_2.a;
                }
            }


            endRestartGroup$iv.a(new RowEventRestart());
        }
    }

    /**
     * Passes the tapped event to the click callback.
     */
    static final class OnRowClick extends q_2 implements lh.a_2 {
        final l_2 onClick;
        final EventListItem data;

        OnRowClick(l_2 onClick, EventListItem data) {
            super(0);
            this.onClick = onClick;
            this.data = data;
        }

        /**
         * Passes the data captured at construction. Because a new instance is stored only when the
         * checks above report true, a click reports the item this instance was built with.
         */
        public final void invoke() {
            onClick.invoke(data);
        }

        @Override
        public Object c() {
            invoke();
            return b0_2.a;
        }
    }

    /**
     * Card body: flyer image on the left, title and details on the right.
     */
    static final class CardContent extends q_2 implements lh.q_2 {
        final EventListItem data;
        final long primaryColor;
        final long secondaryColor;

        CardContent(EventListItem data, long primaryColor, long secondaryColor) {
            super(3);
            this.data = data;
            this.primaryColor = primaryColor;
            this.secondaryColor = secondaryColor;
        }

        public final void invoke(w.j_2 $this$Card, m_2 $composer, int $changed) {
            o_2.g($this$Card, "$this$Card");
            // Mask 81 keeps bits 0, 4 and 6 of $changed. Only the value 16, together with
            // $composer.r() true, leads to the else branch.
            if (($changed & 81) != 16 || !$composer.r()) {
                if (p_2.G()) {
                    p_2.S(-2037164207, $changed, -1, "com.solrelin.android.presentation.compose.RowEvent.<anonymous>.<anonymous> (RowEvent.kt:48)");
                }

                h_2.a_2 modifier = h_2.a_5;
                // padding 8 is used twice, for the row's inset and inside a0.g_2.c in the image
                // modifier, so changing it changes both.
                float padding = 8;
                h_2 rowModifier = j_2.i(modifier, i_2.l(padding));
                $composer.e(693286680);
                w.b_2 arrangement = w.b_2.a;
                w.b_2.d_2 horizontalArrangement = arrangement.d();
                y0.b_2.a_2 alignment = y0.b_2.a;
                g0_2 rowMeasurePolicy = i0_2.a(horizontalArrangement, alignment.h(), $composer, 0);
                $composer.e(-1323940314);
                int rowKeyHash = l0.j_2.a($composer, 0);
                x_2 rowLocalMap = $composer.C();
                g_2.a_2 node = g_2.q;
                lh.a_2 rowFactory = node.a();
                lh.q_2 rowContent = w_2.a(rowModifier);
                if (!($composer.u() instanceof f_2)) {
                    l0.j_2.c();
                }
                $composer.q();
                if ($composer.l()) {
                    $composer.s(rowFactory);
                }
                else {
                    $composer.E();
                }
                m_2 rowComposer = a4_2.a($composer);
                a4_2.b(rowComposer, rowMeasurePolicy, node.c());
                a4_2.b(rowComposer, rowLocalMap, node.e());
                lh.p_2 rowSetKeyHash = node.b();
                // The key hash is written only when l() reports true or the value read by f()
                // differs from rowKeyHash, so an unchanged hash is not written again. The box and
                // column blocks repeat this same step with their own hashes.
                if (rowComposer.l() || !o_2.b(rowComposer.f(), Integer.valueOf(rowKeyHash))) {
                    rowComposer.H(Integer.valueOf(rowKeyHash));
                    rowComposer.y(Integer.valueOf(rowKeyHash), rowSetKeyHash);
                }
                rowContent.r(v2_2.a(v2_2.b($composer)), $composer, 0);
                $composer.e(2058660585);
                l0_2 rowScope = l0_2.a;
                $composer.e(-2109631051);
                y0.b_2 boxAlignment = alignment.a();
                $composer.e(733328855);
                g0_2 boxMeasurePolicy = androidx.compose.foundation.layout.d_2.g(boxAlignment, false, $composer, 6);
                $composer.e(-1323940314);
                int boxKeyHash = l0.j_2.a($composer, 0);
                x_2 boxLocalMap = $composer.C();
                lh.a_2 boxFactory = node.a();
                lh.q_2 boxContent = w_2.a(modifier);
                if (!($composer.u() instanceof f_2)) {
                    l0.j_2.c();
                }
                $composer.q();
                if ($composer.l()) {
                    $composer.s(boxFactory);
                }
                else {
                    $composer.E();
                }
                m_2 boxComposer = a4_2.a($composer);
                a4_2.b(boxComposer, boxMeasurePolicy, node.c());
                a4_2.b(boxComposer, boxLocalMap, node.e());
                lh.p_2 boxSetKeyHash = node.b();
                if (boxComposer.l() || !o_2.b(boxComposer.f(), Integer.valueOf(boxKeyHash))) {
                    boxComposer.H(Integer.valueOf(boxKeyHash));
                    boxComposer.y(Integer.valueOf(boxKeyHash), boxSetKeyHash);
                }
                boxContent.r(v2_2.a(v2_2.b($composer)), $composer, 0);
                $composer.e(2058660585);
                androidx.compose.foundation.layout.f_2 boxScope = androidx.compose.foundation.layout.f_2.a;
                $composer.e(-82382533);
                String imageUrl = data.getImageUrl();
                // errorPainter and placeholderPainter load the same mipmap resource, so both show
                // the same image unless one of the resource ids is changed.
                h1.c_2 errorPainter = w1.c_2.d(R.mipmap.vdx_wallpaper_1, $composer, 0);
                h1.c_2 placeholderPainter = w1.c_2.d(R.mipmap.vdx_wallpaper_1, $composer, 0);
                r1.f_2 contentScale = r1.f_2.a.a();
                float imageSize = 68;
                x4.i_2.a(imageUrl, "Flyer image", androidx.compose.foundation.c_2.d(e_2.a(androidx.compose.foundation.layout.m_2.g(androidx.compose.foundation.layout.m_2.n(modifier, i_2.l(imageSize)), i_2.l(imageSize)), a0.g_2.c(i_2.l(padding))), s1_2.b.c(), null, 2, null), placeholderPainter, errorPainter, null, null, null, null, null, contentScale, 0.0f, null, 0, $composer, 36912, 6, 15328);
                // These five calls close the box block opened with key 733328855. The column that
                // follows therefore sits beside the box inside the row rather than inside it.
                $composer.N();
                $composer.N();
                $composer.O();
                $composer.N();
                $composer.N();
                h_2 columnModifier = j_2.m(modifier, i_2.l((float) 16), 0.0f, 0.0f, 0.0f, 14, null);
                $composer.e(-483455358);
                g0_2 columnMeasurePolicy = w.i_2.a(arrangement.e(), alignment.g(), $composer, 0);
                $composer.e(-1323940314);
                int columnKeyHash = l0.j_2.a($composer, 0);
                x_2 columnLocalMap = $composer.C();
                lh.a_2 columnFactory = node.a();
                lh.q_2 columnContent = w_2.a(columnModifier);
                if (!($composer.u() instanceof f_2)) {
                    l0.j_2.c();
                }
                $composer.q();
                if ($composer.l()) {
                    $composer.s(columnFactory);
                }
                else {
                    $composer.E();
                }
                m_2 columnComposer = a4_2.a($composer);
                a4_2.b(columnComposer, columnMeasurePolicy, node.c());
                a4_2.b(columnComposer, columnLocalMap, node.e());
                lh.p_2 columnSetKeyHash = node.b();
                if (columnComposer.l() || !o_2.b(columnComposer.f(), Integer.valueOf(columnKeyHash))) {
                    columnComposer.H(Integer.valueOf(columnKeyHash));
                    columnComposer.y(Integer.valueOf(columnKeyHash), columnSetKeyHash);
                }
                columnContent.r(v2_2.a(v2_2.b($composer)), $composer, 0);
                $composer.e(2058660585);
                w.k_2 columnScope = w.k_2.a;
                $composer.e(1749017003);
                String title = data.getTitle();
                float topPadding = 4;
                // topPadding 4 goes in the second position of j_2.m for every text line, so each
                // line gets the same offset.
                TitleTextKt.TitleText(j_2.m(modifier, 0.0f, i_2.l(topPadding), 0.0f, 0.0f, 13, null), title, primaryColor, null, $composer, 6, 8);
                String subtitle = data.getSubtitle();
                // The subtitle passes 0L as its color, while the title passes primaryColor and the
                // extra line passes secondaryColor.
                SecondaryTextKt.SecondaryText(j_2.m(modifier, 0.0f, i_2.l(topPadding), 0.0f, 0.0f, 13, null), subtitle, 0L, null, $composer, 6, 12);
                String extraInfo = data.getExtraInfo();
                // When extraInfo is null only two text lines appear, and secondaryColor is not
                // used for that item.
                if (extraInfo != null) {
                    SecondaryTextKt.SecondaryText(j_2.m(modifier, 0.0f, i_2.l(topPadding), 0.0f, 0.0f, 13, null), extraInfo, secondaryColor, null, $composer, 6, 8);
                }
                // The first five calls close the column, and the next five close the row opened
                // with key 693286680. The column's calls must come first because the column is
                // nested in the row.
                $composer.N();
                $composer.N();
                $composer.O();
                $composer.N();
                $composer.N();
                $composer.N();
                $composer.N();
                $composer.O();
                $composer.N();
                $composer.N();
                if (p_2.G()) {
                    p_2.R();
                }
            }
            else {
                $composer.z();
            }
        }

        @Override
        public Object r(Object p1, Object p2, Object p3) {
            invoke((w.j_2) p1, (m_2) p2, ((Number) p3).intValue());
            return b0_2.a;
        }
    }
}
