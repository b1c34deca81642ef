/*
 * Promoter shimmer list and its row. ShimmerPromoterList takes listCount, defaulting it to 6 when
 * bit 1 of defaults is set. It caches a content object keyed on that count and passes it to
 * x.a_2.a, and the content hands the count and the shared list item from
 * ShimmerRowPromoterSingletons to w_2.b. ShimmerRowPromoter draws brushContent with the row
 * content from the same holder. Both then register reruns of themselves.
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

public abstract class ShimmerRowPromoterKt {

    public static final void ShimmerPromoterList(int listCount, m_2 composer, int changed, int defaults) {
        int dirty;
        m_2 group = composer.o(1438932575);
        // A defaulted listCount adds 6 to dirty without calling group.h. A passed one is checked
        // only when changed has none of bits 2, 4 and 8, adding 4 if h returns true and 2 if it
        // returns false.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (group.h(listCount) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // 11 is 8+2+1, so a skip needs bit 2 without 1 or 8, plus a true group.r(). With
        // defaults=1 and changed=0, dirty is 6 and 6 & 11 = 2, so it can skip. A passed listCount
        // with group.h true sets 4 and always renders.
        if ((dirty & 11) == 2 && group.r()) {
            group.z();
        } else {
            if ((defaults & 1) != 0) {
                listCount = 6;
            }
            if (p_2.G()) {
                p_2.S(1438932575, dirty, -1, "com.solrelin.android.presentation.compose.custom.ShimmerPromoterList (ShimmerRowPromoter.kt:71)");
            }

            group.e(1157296644);
            // A new content object is built only when Q reports a change in listCount or f()
            // returns m_2.a.a(); otherwise the stored one is reused. H stores the new one before
            // N() closes the group opened by e(1157296644).
            boolean invalid = group.Q(Integer.valueOf(listCount));
            Object cached = group.f();
            if (invalid || cached == m_2.a.a()) {
                final int count = listCount;

                final class ShimmerPromoterListContent extends q_2 implements lh.l_2 {

                    ShimmerPromoterListContent() {
                        super(1);
                    }

                    public final void fillLazyColumn(x_2 lazyColumn) {
                        Intrinsics.g(lazyColumn, "$this$LazyColumn");
                        // The item content is one shared object from ShimmerRowPromoterSingletons;
                        // only count comes from the call.
                        w_2.b(lazyColumn, count, null, null, ShimmerRowPromoterSingletons.INSTANCE.getListItem(), 6, null);
                    }

                    @Override
                    public Object invoke(Object o) {
                        fillLazyColumn((x_2) o);
                        return Unit.a;
                    }
                }

                cached = new ShimmerPromoterListContent();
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
            // Captures listCount as it stands after any defaulting on the render branch. The
            // original changed and defaults are passed along too, so re-entry repeats this call.
            final int count = listCount;

            final class ShimmerPromoterListRerun extends q_2 implements lh.p_2 {

                ShimmerPromoterListRerun() {
                    super(2);
                }

                public final void renderContent(m_2 composer, int flags) {
                    ShimmerRowPromoterKt.ShimmerPromoterList(count, composer, j2_2.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    renderContent((m_2) o, ((Number) o1).intValue());
                    return Unit.a;
                }
            }

            scope.a(new ShimmerPromoterListRerun());
        }
    }

    public static final void ShimmerRowPromoter(m_2 composer, int changed) {
        m_2 group = composer.o(78433284);
        // A nonzero changed or a false group.r() renders; only changed == 0 with group.r() true
        // calls z().
        if (changed != 0 || !group.r()) {
            if (p_2.G()) {
                p_2.S(78433284, changed, -1, "com.solrelin.android.presentation.compose.custom.ShimmerRowPromoter (ShimmerRowPromoter.kt:22)");
            }

            BrushContentKt.brushContent(false, ShimmerRowPromoterSingletons.INSTANCE.getRowContent(), group, 48, 1);
            if (p_2.G()) {
                p_2.R();
            }
        } else {
            group.z();
        }
        t2_2 scope = group.x();
        if (scope != null) {

            final class ShimmerRowPromoterRerun extends q_2 implements lh.p_2 {

                ShimmerRowPromoterRerun() {
                    super(2);
                }

                public final void renderContent(m_2 composer, int flags) {
                    ShimmerRowPromoterKt.ShimmerRowPromoter(composer, j2_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    renderContent((m_2) o, ((Number) o1).intValue());
                    return Unit.a;
                }
            }

            scope.a(new ShimmerRowPromoterRerun());
        }
    }
}
