package app.binding;

import app.dialog.ShimmerPromoterKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Draws the promoter shimmer placeholder.
 */
final class SecondComposableLambda extends Lambda implements Function2 {
    public static final SecondComposableLambda INSTANCE = new SecondComposableLambda();

    SecondComposableLambda() {
        super(2);
    }

    public final void invoke(Composer composer, int changed) {
        // Skips recomposition when the changed bits show the inputs unchanged and skipping is
        // allowed.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Trace markers are emitted only while composition tracing is on.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-16704899, changed, -1, "com.solrelin.android.presentation.adapter.binding.ComposableSingletons$ViewBindingAdapterKt.lambda-2.<anonymous> (ViewBindingAdapter.kt:119)");
        }
        ShimmerPromoterKt.ShimmerPromoter(composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((Composer)p1, ((Number)p2).intValue());
        return Unit.INSTANCE;
    }
}
