/*
 * Item content for the event shimmer list. ShimmerRowEventKt.ShimmerEventList creates one with its
 * itemsPerRow. Each call of renderItems draws one brushContent with the indicator content, then
 * makes itemsPerRow ShimmerRowEvent calls on the same composer.
 */
package app.dialog;

import l0.m_2;
import l0.p_2;

import lh.r_2;

import mh.Intrinsics;
import mh.q_2;

import zg.Unit;

final class ShimmerEventListItems extends q_2 implements r_2 {
    final int itemsPerRow;

    ShimmerEventListItems(int itemsPerRow) {
        super(4);
        this.itemsPerRow = itemsPerRow;
    }

    public final void renderItems(x.b_2 items, int i, m_2 composer, int flags) {
        Intrinsics.g(items, "$this$items");
        // 641 is 512+128+1, so the early return needs bit 128 set, bits 1 and 512 clear, and
        // composer.r() true. For example, flags=128 can return early, but flags=129 renders.
        if ((flags & 641) == 128 && composer.r()) {
            composer.z();
            return;
        }
        if (p_2.G()) {
            p_2.S(976489531, flags, -1, "com.solrelin.android.presentation.compose.custom.ShimmerEventList.<anonymous>.<anonymous>.<anonymous> (ShimmerRowEvent.kt:96)");
        }
        BrushContentKt.brushContent(false, ShimmerRowEventComposables.Instance.getIndicatorContent(), composer, 48, 1);
        final int rows = this.itemsPerRow;
        // itemsPerRow is fixed at construction, so each item draws the same number of rows. With 0
        // the loop body never runs and only the indicator is drawn.
        for (int index = 0; index < rows; index++) {
            ShimmerRowEventKt.ShimmerRowEvent(composer, 0);
        }
        if (p_2.G()) {
            p_2.R();
        }
    }

    @Override
    public Object v(Object o, Object o1, Object o2, Object o3) {
        renderItems((x.b_2) o, ((Number) o1).intValue(), (m_2) o2, ((Number) o3).intValue());
        return Unit.a;
    }
}
