/*
 * Event shimmer list and its row. ShimmerEventList resolves listCount and itemsPerRow, using the
 * bits of defaults to default them to 2 and 4. It builds or reuses a cached content object keyed
 * on both values and passes it to x.a_2.a. That content hands listCount and a
 * ShimmerEventListItems to w_2.b, and the items call ShimmerRowEvent itemsPerRow times. Each
 * function then registers a rerun that calls itself with the same inputs.
 */
package app.dialog;

import l0.j2_2;
import l0.m_2;
import l0.p_2;
import l0.t2_2;

import app.dialog.BrushContentKt;

import mh.Intrinsics;
import mh.q_2;

import x.w_2;
import x.x_2;

import zg.Unit;

public abstract class ShimmerRowEventKt {

    public static final void ShimmerEventList(int listCount, int itemsPerRow, m_2 composer, int changed, int defaults) {
        int dirty;
        m_2 group = composer.o(1007296926);
        // Bit 1 of defaults marks listCount as defaulted and adds 6 to dirty. Otherwise, when
        // changed has none of bits 2, 4 and 8, group.h(listCount) adds 4 or 2. Bit 2 of defaults
        // does the same for itemsPerRow, using 48, or 32 and 16.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (group.h(listCount) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= group.h(itemsPerRow) ? 32 : 16;
        }
        // 91 is 64+16+8+2+1, so a skip needs bits 2 and 16 without 1, 8 or 64. With defaults=3 and
        // changed=0, dirty is 54, and 54 & 91 is 18. If either group.h call returns true instead,
        // 4 or 32 replaces 2 or 16 and the body runs.
        if ((dirty & 91) == 18 && group.r()) {
            group.z();
        } else {
            if ((defaults & 1) != 0) {
                listCount = 2;
            }
            if ((defaults & 2) != 0) {
                itemsPerRow = 4;
            }
            if (p_2.G()) {
                p_2.S(1007296926, dirty, -1, "com.solrelin.android.presentation.compose.custom.ShimmerEventList (ShimmerRowEvent.kt:91)");
            }

            final int finalListCount = listCount;
            final int finalItemsPerRow = itemsPerRow;
            group.e(511388516);
            // Both Q calls run because | does not short-circuit. A new content object is built
            // only when either call reports true or when f() returns m_2.a.a(); otherwise the
            // stored one is reused. H stores the new object inside the group opened by
            // e(511388516), which N() closes.
            boolean invalid = group.Q(Integer.valueOf(finalListCount)) | group.Q(Integer.valueOf(finalItemsPerRow));
            Object cached = group.f();
            if (invalid || cached == m_2.a.a()) {
                final class ShimmerEventListContent extends q_2 implements lh.l_2 {

                    ShimmerEventListContent() {
                        super(1);
                    }

                    public final void fillLazyColumn(x_2 lazyColumn) {
                        Intrinsics.g(lazyColumn, "$this$LazyColumn");
                        // The key 976489531 matches the key that ShimmerEventListItems passes to
                        // p_2.S.
                        w_2.b(lazyColumn, finalListCount, null, null, t0.c_2.c(976489531, true, new ShimmerEventListItems(finalItemsPerRow)), 6, null);
                    }

                    @Override
                    public Object invoke(Object o) {
                        fillLazyColumn((x_2) o);
                        return Unit.a;
                    }
                }

                cached = new ShimmerEventListContent();
                group.H(cached);
            }
            group.N();
            x.a_2.a(null, null, null, false, null, null, null, false, (lh.l_2) cached, group, 12582912, 127);
            if (p_2.G()) {
                p_2.R();
            }
        }
        t2_2 scope = group.x();
        if (scope != null) {
            // count and rows hold listCount and itemsPerRow as they stand now: defaulted if the
            // body ran, as passed if it was skipped. defaults travels unchanged into the rerun, so
            // a set bit replaces them again on re-entry.
            final int count = listCount;
            final int rows = itemsPerRow;

            final class ShimmerEventListRerun extends q_2 implements lh.p_2 {

                ShimmerEventListRerun() {
                    super(2);
                }

                public final void renderContent(m_2 composer, int flags) {
                    ShimmerRowEventKt.ShimmerEventList(count, rows, composer, j2_2.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    renderContent((m_2) o, ((Number) o1).intValue());
                    return Unit.a;
                }
            }

            scope.a(new ShimmerEventListRerun());
        }
    }

    /**
     * Draws one event row placeholder through brushContent with the brush content, unless changed
     * is 0 and group.r() is true.
     */
    public static final void ShimmerRowEvent(m_2 composer, int changed) {
        m_2 group = composer.o(-397835976);
        if (changed != 0 || !group.r()) {
            if (p_2.G()) {
                p_2.S(-397835976, changed, -1, "com.solrelin.android.presentation.compose.custom.ShimmerRowEvent (ShimmerRowEvent.kt:25)");
            }

            BrushContentKt.brushContent(false, ShimmerRowEventComposables.Instance.getBrushContent(), group, 48, 1);
            if (p_2.G()) {
                p_2.R();
            }
        } else {
            group.z();
        }
        t2_2 scope = group.x();
        if (scope != null) {

            final class ShimmerRowEventRerun extends q_2 implements lh.p_2 {

                ShimmerRowEventRerun() {
                    super(2);
                }

                public final void renderContent(m_2 composer, int flags) {
                    ShimmerRowEventKt.ShimmerRowEvent(composer, j2_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    renderContent((m_2) o, ((Number) o1).intValue());
                    return Unit.a;
                }
            }

            scope.a(new ShimmerRowEventRerun());
        }
    }
}
