/*
 * Card body lambda taking the card's scope, the composer and the changed flags; it only wraps
 * getRowContent in Fading, with trace calls while G() is true.
 */
package app.dialog;

import l0.p_2;

import mh.Intrinsics;
import mh.q_2;

import zg.Unit;

final class ShimmerRowEventCard extends q_2 implements lh.q_2 {
    public static final ShimmerRowEventCard Instance = new ShimmerRowEventCard();

    ShimmerRowEventCard() {
        super(3);
    }

    public final void render(w.j_2 $this$Card, l0.m_2 composer, int changed) {
        Intrinsics.g($this$Card, "$this$Card");
        // Mask 81 (binary 1010001) is used here instead of 11: changed 16 or 18 masks to 16 and
        // may skip, while 17 masks to 17 and always renders.
        if ((changed & 81) == 16 && composer.r()) {
            composer.z();
            return;
        }
        if (p_2.G()) {
            p_2.S(-1252675182, changed, -1, "com.example.android.presentation.compose.custom.ComposableSingletons$ShimmerRowEventKt.lambda-2.<anonymous> (ShimmerRowEvent.kt:37)");
        }

        FadingKt.Fading(null, 0.0f, ShimmerRowEventComposables.Instance.getRowContent(), composer, 384, 3);
        if (p_2.G()) {
            p_2.R();
        }
    }

    @Override
    public Object r(Object obj, Object obj2, Object obj3) {
        render((w.j_2) obj, (l0.m_2) obj2, ((Number) obj3).intValue());
        return Unit.a;
    }
}
