/*
 * A composable body that draws the ShimmerEvent placeholder, reached through
 * ComposableSingletons.firstComposable. The typed invoke does the work; the generic invoke unboxes
 * the composer and the change flags and returns Unit.
 */
package app.binding;

import app.dialog.ShimmerEventKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class FirstComposableLambda extends Lambda implements Function2 {
    public static final FirstComposableLambda INSTANCE = new FirstComposableLambda();

    FirstComposableLambda() {
        super(2);
    }

    public final void invoke(Composer composer, int changed) {
        // When the change flags match this value and the composer reports that it may skip, the
        // body is not re-run and the group is closed as it stands.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Tracing wraps the call only while a trace is in progress, so this start and the end
        // check below must stay paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(222955976, changed, -1, "com.solrelin.android.presentation.adapter.binding.ComposableSingletons$ViewBindingAdapterKt.lambda-1.<anonymous> (ViewBindingAdapter.kt:87)");
        }
        ShimmerEventKt.ShimmerEvent(composer, 0);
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
